package app.common;

/** A WeChat SDK outcome (auth, share, pay or error) that WechatManager hands to its observers. */
public interface WechatState {
}

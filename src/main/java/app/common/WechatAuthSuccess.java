/*
 * WechatState for a successful authorization. It holds the returned code and compares by that
 * code, so an equal repeat does not re-notify StateFlow collectors.
 */
package app.common;

public final class WechatAuthSuccess implements WechatState {
    public final String code;

    public WechatAuthSuccess(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WechatAuthSuccess)) {
            return false;
        }
        WechatAuthSuccess other = (WechatAuthSuccess) o;
        // areEqual handles a null code on either side.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(code, other.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return code.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as WechatAuthSuccess(code=...).
        return util.DataClassHelpers.finishString(new StringBuilder("WechatAuthSuccess(code="), code, ')');
    }
}

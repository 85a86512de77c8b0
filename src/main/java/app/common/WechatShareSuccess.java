/*
 * WechatState for a finished share. It holds an integer result code with value equality, so
 * StateFlow collectors treat a repeat of the same code as no change.
 */
package app.common;

public final class WechatShareSuccess implements WechatState {
    public final int code;

    public WechatShareSuccess(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WechatShareSuccess)) {
            return false;
        }
        WechatShareSuccess other = (WechatShareSuccess) o;
        return code == other.code;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(code);
    }

    @Override
    public final String toString() {
        // Renders as WechatShareSuccess(code=N).
        return util.DataClassHelpers.finishString(new StringBuilder("WechatShareSuccess(code="), code, ')');
    }
}

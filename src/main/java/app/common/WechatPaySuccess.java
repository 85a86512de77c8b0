/*
 * WechatState for a finished payment. It holds an integer result code with value equality, so
 * StateFlow collectors treat a repeat of the same code as no change.
 */
package app.common;

public final class WechatPaySuccess implements WechatState {
    public final int code;

    public WechatPaySuccess(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WechatPaySuccess)) {
            return false;
        }
        WechatPaySuccess other = (WechatPaySuccess) o;
        return code == other.code;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(code);
    }

    @Override
    public final String toString() {
        // Renders as WechatPaySuccess(code=N).
        return util.DataClassHelpers.finishString(new StringBuilder("WechatPaySuccess(code="), code, ')');
    }
}

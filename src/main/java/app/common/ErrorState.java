/*
 * Error variant of WechatState that carries a message and has value equality. This matters because
 * WechatManager publishes states through a StateFlow, which skips a value equal to the current
 * one.
 */
package app.common;

public final class ErrorState implements WechatState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorState)) {
            return false;
        }
        ErrorState other = (ErrorState) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null message hashes to 0, which matches equals, where two null messages count as
        // equal.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Error(message=...), not with the class name.
        return util.DataClassHelpers.finishString(new StringBuilder("Error(message="), message, ')');
    }
}

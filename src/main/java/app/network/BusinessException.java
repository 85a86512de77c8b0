/*
 * Checked exception that carries a numeric errorCode and an errorMessage, with equals, hashCode
 * and toString based on both fields. The message is also passed to Exception as its detail
 * message.
 */
package app.network;

public final class BusinessException extends Exception {
    public final int errorCode;

    public final String errorMessage;

    public BusinessException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BusinessException)) {
            return false;
        }
        BusinessException businessException = (BusinessException) other;
        // Equal only when both the code and the message match; areEqual treats two null messages
        // as equal.
        return this.errorCode == businessException.errorCode && kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, businessException.errorMessage);
    }

    public final int hashCode() {
        // Hash is errorCode times 31 plus the message hash, with a null message counting as 0; for
        // example, code 2 with a null message gives 62.
        return (this.errorMessage == null ? 0 : this.errorMessage.hashCode()) + ((Integer.hashCode(this.errorCode)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BusinessException(errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorMessage=");
        // DataClassHelpers.finishString is given the builder, the message and the closing
        // parenthesis that end the text.
        return util.DataClassHelpers.finishString(sb, this.errorMessage, ')');
    }
}

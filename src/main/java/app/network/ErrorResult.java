/*
 * Result variant that wraps a BusinessException, with equals, hashCode and toString delegating to
 * the wrapped error. toString prints Error(error=...) using the exception's own toString.
 */
package app.network;

public final class ErrorResult implements Result {
    public final BusinessException error;

    public ErrorResult(BusinessException businessException) {
        this.error = businessException;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) other;
        // Two ErrorResults are equal when their exceptions match by code and message, as
        // BusinessException.equals decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.error, errorResult.error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(error=");
        sb.append(this.error);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Result variant that wraps any data value, null included, with equals, hashCode and toString
 * based on that value; toString prints Success(data=...).
 */
package app.network;

public final class SuccessResult implements Result {
    public final Object data;

    public SuccessResult(Object obj) {
        this.data = obj;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, successResult.data);
    }

    public final int hashCode() {
        Object obj = this.data;
        // Null data hashes to 0, which matches equals, since areEqual treats two null data values
        // as equal.
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }
}

package util;

/** One step of a data class hashCode for a boolean field. */
public final class BooleanHash {
    private BooleanHash() {
    }

    /** (the value's hash + result) * multiplier. */
    public static int step(boolean value, int result, int multiplier) {
        return (Boolean.hashCode(value) + result) * multiplier;
    }
}

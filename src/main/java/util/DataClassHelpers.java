package util;

/** The project's data class helpers: hashCode steps and the endings of built strings. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** One step of a data class hashCode: (text's hash + result) * factor. */
    public static int hashStep(String text, int result, int factor) {
        return (text.hashCode() + result) * factor;
    }

    /** One step of a data class hashCode: (value + result) * factor. */
    public static int hashStep(int value, int result, int factor) {
        return (value + result) * factor;
    }

    /** One step of a data class hashCode for a boolean field: (the value's hash + result) * factor. */
    public static int hashStep(boolean value, int result, int factor) {
        return (Boolean.hashCode(value) + result) * factor;
    }

    /** Appends the last part and the end, and returns the built string. */
    public static String finishString(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last part and the end, and returns the built string. */
    public static String finishString(StringBuilder builder, String text, String end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last part and the end, and returns the built string. */
    public static String finishString(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

package android.support.v4.media;

/** The project's outlined string helper, under the name the code calls it by. */
public final class a_2 {
    private a_2() {
    }

    /** One step of a data class hashCode: (text's hash + result) * factor. */
    public static int h(String text, int result, int factor) {
        return (text.hashCode() + result) * factor;
    }

    /** One step of a data class hashCode: (value + result) * factor. */
    public static int e(int value, int result, int factor) {
        return (value + result) * factor;
    }

    public static String w(StringBuilder builder, String text, char end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }

    public static String x(StringBuilder builder, String text, String end) {
        builder.append(text);
        builder.append(end);
        return builder.toString();
    }

    public static String t(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}

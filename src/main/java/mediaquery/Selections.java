package mediaquery;

import kotlin.jvm.functions.Function1;

/** MediaStore selection text for the constant MIME sets of app.media.MediaSelection (no user input goes in). */
public final class Selections {
    private Selections() {
    }

    /** Every MIME type of one top-level type, e.g. "image" gives mime_type like 'image/%'. */
    public static String typeSelection(String type) {
        return "mime_type like '" + type + "/%'";
    }

    /** mime_type in the given set; an empty set selects nothing. */
    public static String selectionOf(String[] values) {
        StringBuilder sb = new StringBuilder("mime_type in (");
        for (int i = 0; i < values.length; i++) {
            sb.append(i == 0 ? "'" : ",'").append(values[i]).append('\'');
        }
        return sb.append(')').toString();
    }

    public static String equalsSelection(String value, String column) {
        return column + " = '" + value + "'";
    }

    /** Lets the builder block write its selection into the builder. */
    public static void appendSelection(StringBuilder builder, Function1 block) {
        block.invoke(builder);
    }

    /** Adds the condition to the selection already in the builder (and). */
    public static void appendCondition(StringBuilder builder, String condition) {
        if (builder.length() > 0) {
            builder.append(" and ");
        }
        builder.append('(').append(condition).append(')');
    }
}

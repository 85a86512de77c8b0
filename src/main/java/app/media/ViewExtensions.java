package app.media;

/** The selection helper app.media calls unqualified: mediaquery's appendCondition. */
final class ViewExtensions {
    private ViewExtensions() {
    }

    static void appendCondition(StringBuilder builder, String condition) {
        mediaquery.ViewExtensions.appendCondition(builder, condition);
    }
}

package util;

import kotlin.Pair;

/** The names of the document folders: a title followed by a marker of how the document was made. */
public final class DocumentNames {
    /** Marker of a document made from photographed pages. */
    public static final String MARK_WORD = "&WDSB&";
    /** Marker of a document made from an imported PDF. */
    public static final String MARK_NEW = "&XJWD&";

    private DocumentNames() {
    }

    /**
     * Splits a document folder name into (title, type marker). A name carrying a marker is cut at it; otherwise
     * the marker follows from the prefix the app gives new folders ("word识别_" photographed, "新建文档_" PDF);
     * a name with neither has an empty marker.
     */
    public static Pair<String, String> split(String name) {
        for (String mark : new String[]{MARK_WORD, MARK_NEW}) {
            int at = name.indexOf(mark);
            if (at >= 0) {
                return new Pair<>(name.substring(0, at), mark);
            }
        }
        if (name.startsWith("word识别_")) {
            return new Pair<>(name, MARK_WORD);
        }
        if (name.startsWith("新建文档_")) {
            return new Pair<>(name, MARK_NEW);
        }
        return new Pair<>(name, "");
    }
}

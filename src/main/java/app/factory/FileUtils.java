/*
 * Deletes a file or a whole directory tree and reports, through its boolean result, whether every
 * entry it tried to remove is gone afterwards.
 */
package app.factory;

import java.io.File;
import java.util.regex.Pattern;

import java.util.Iterator;
import kotlin.text.Regex;

public abstract class FileUtils {

    public static final int NONE;

    static {
        NONE = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
                Pattern.compile("(.*?) \\(\\d+\\)\\.[a-zA-Z0-9]+"), "compile(...)");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Pattern.compile("(.*?) \\(\\d+\\)"), "compile(...)");
        String pattern = "/storage/" + new Regex("[A-Z0-9]{4}-[A-Z0-9]{4}") + "(.*?)";
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pattern, "pattern");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Pattern.compile(pattern), "compile(...)");
    }

    /**
     * Returns true when nothing that was visited still exists. A path that never existed also
     * gives true, because a failed delete only counts as a failure while the entry is still there.
     */
    public static boolean deleteRecursively(File file) {
        boolean deleted;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "<this>");
        boolean result = true;
        if (file.isDirectory()) {
            // walkBottomUp yields each directory's contents before the directory itself, with the
            // root last, so every directory is already empty when its own delete runs.
            Iterator<File> iterator = kotlin.io.FilesKt.walkBottomUp(file).iterator();
            while (iterator.hasNext()) {
                File child = iterator.next();
                // An entry that vanished between listing and deletion counts as removed. The loop
                // keeps going after a failure, so one entry that cannot be deleted does not stop
                // the rest of the tree from being cleared.
                if (child.delete() || !child.exists()) {
                    deleted = true;
                } else {
                    deleted = false;
                }
                // A single entry that could not be removed keeps the result false
                if (deleted && result) {
                    result = true;
                } else {
                    result = false;
                }
            }
            return result;
        }
        boolean notDeleted = !file.delete();
        if (notDeleted && file.exists()) {
            result = false;
        }
        return result;
    }

}

package file.filter;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts any path whose name does not begin with a dot, whether it is a file or a directory and
 * whether or not it exists.
 */
public final class VisibleFileFilter implements FileFilter {

    public static final VisibleFileFilter INSTANCE = new VisibleFileFilter();

    @Override
    public final boolean accept(File file) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "pathname");
        // Only the last path segment is tested, so .git is rejected while a/.hidden/b.txt passes,
        // because its name is b.txt.
        String name = file.getName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // Hidden files start with a dot.
        return !kotlin.text.StringsKt.startsWith(name, ".", false);
    }
}

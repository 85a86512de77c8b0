package file.filter;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts a path only if it currently exists as a directory; a missing path or a regular file is
 * rejected, and a null file throws.
 */
public final class DirectoryFilter implements FileFilter {

    public static final DirectoryFilter INSTANCE = new DirectoryFilter();

    @Override
    public final boolean accept(File file) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "pathname");
        return file.isDirectory();
    }
}

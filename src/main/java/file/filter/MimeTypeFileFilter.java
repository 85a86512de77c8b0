package file.filter;

import androidx.core.content.MimeTypeFilter;

import app.factory.FilesKt;

import java.io.File;
import java.io.FileFilter;

/**
 * Base for filters that accept a file by its MIME type. Subclasses supply only the patterns, and
 * accept checks each file against them.
 */
public abstract class MimeTypeFileFilter implements FileFilter {

    public abstract String[] getMimeTypes();

    @Override
    public final boolean accept(File file) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "pathname");
        boolean accepted = false;
        // Missing files and directories are rejected before any MIME lookup.
        if (file.exists() && !file.isDirectory()) {
            String mimeType = FilesKt.getMimeType(file);
            // An empty MIME type cannot match a pattern, so the file is rejected early.
            if (mimeType.length() == 0) {
                return false;
            }
            if (MimeTypeFilter.matches(mimeType, getMimeTypes()) != null) {
                accepted = true;
            }
        }
        return accepted;
    }
}

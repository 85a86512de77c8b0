package file.filter;

import java.io.File;
import java.io.FileFilter;

public final class VisibleFileFilter implements FileFilter {

    public static final VisibleFileFilter INSTANCE = new VisibleFileFilter();

    @Override
    public final boolean accept(File file) {
        com.bumptech.glide.c.l(file, "pathname");
        String name = file.getName();
        com.bumptech.glide.c.k(name, "getName(...)");
        // Hidden files start with a dot.
        return !kotlin.text.StringsKt.startsWith(name, ".", false);
    }
}

package file.filter;

import java.io.File;
import java.io.FileFilter;

public final class DirectoryFilter implements FileFilter {

    public static final DirectoryFilter INSTANCE = new DirectoryFilter();

    @Override
    public final boolean accept(File file) {
        com.bumptech.glide.c.l(file, "pathname");
        return file.isDirectory();
    }
}

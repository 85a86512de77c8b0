package fileutil;

import java.io.File;

/** File name helpers of the adapters. */
public final class FileCopier {
    private FileCopier() {
    }

    /** The name's part after the last dot ("" when none), as Kotlin's File.extension. */
    public static String getFileExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}

package com.google.android.exoplayer2;

import java.io.File;

/** The app's file helpers under this name (the import's path check). */
public final class d {
    private d() {
    }

    /** True when the path names an existing file. */
    public static boolean y(String path) {
        return path != null && !path.isEmpty() && new File(path).isFile();
    }
}

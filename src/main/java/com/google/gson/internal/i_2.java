package com.google.gson.internal;

import java.util.Comparator;

import com.ralterix.android.filemanager.model.FileItem;

/**
 * The project's comparators of FileItem lists under the name its code uses (not a Gson class). Kind 2 (FileEdit
 * folders) and kind 3 (the Files tab) put the newest first, by modifiedTime.
 */
public final class i_2 implements Comparator<Object> {
    public final int a;

    public i_2(int kind) {
        this.a = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((FileItem) second).modifiedTime, ((FileItem) first).modifiedTime);
    }
}

package util;

import java.util.Comparator;

import com.ralterix.android.filemanager.model.FileItem;

/**
 * Orders FileItem lists newest first, by modifiedTime. Kind 2 (FileEdit folders) and kind 3 (the Files tab) sort
 * alike.
 */
public final class NewestFirstComparator implements Comparator<Object> {
    public final int kind;

    public NewestFirstComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((FileItem) second).modifiedTime, ((FileItem) first).modifiedTime);
    }
}

/*
 * Sort keys mapped to media store column names, which SortOption.toString writes into the ordering
 * text.
 */
package app.media;

import android.provider.MediaStore;

public enum SortColumn {
    DisplayName(MediaStore.MediaColumns.DISPLAY_NAME),
    LastModified(MediaStore.MediaColumns.DATE_MODIFIED),
    Size(MediaStore.MediaColumns.SIZE);

    public final String column;

    SortColumn(String column) {
        this.column = column;
    }
}

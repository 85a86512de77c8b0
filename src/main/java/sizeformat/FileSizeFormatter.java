package sizeformat;

import utils.FileSizeKt;

/** The file-size text (B, KB, MB, GB) with the given number of decimals. */
public final class FileSizeFormatter {
    private FileSizeFormatter() {
    }

    public static String format(int precision, long size) {
        return FileSizeKt.formatFileSize(precision, size);
    }
}

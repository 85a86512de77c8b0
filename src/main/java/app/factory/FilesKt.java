/*
 * Small file helpers. One maps a file's extension to a MIME type through Android's MimeTypeMap;
 * the other collects the entries under a directory into a flat list, optionally descending into
 * subdirectories.
 */
package app.factory;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Locale;


public abstract class FilesKt {

    public static final int NONE;

    static {
        NONE = 0;
        kotlin.LazyKt.lazy(CacheFactoryLambda.INSTANCE);
    }

    /**
     * Directories, and extensions MimeTypeMap does not know, both yield an empty string rather
     * than null. The extension is lower-cased with Locale.ROOT first, so a name ending in .JPG is
     * looked up as jpg.
     */
    public static String getMimeType(File file) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
        if (file.isDirectory()) {
            return "";
        }
        String extension = kotlin.io.FilesKt.getExtension(file);
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        String lowerCase = extension.toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(lowerCase);
        return mimeTypeFromExtension == null ? "" : mimeTypeFromExtension;
    }

    /**
     * Each directory is added before its own contents. The filter applies at every level, so a
     * subdirectory it rejects is neither listed nor entered. A missing path, a plain file or an
     * unreadable directory (listFiles gives null) yields an empty list. With recursive false, only
     * direct children are returned.
     */
    public static ArrayList listFilesRecursively(File file, FileFilter fileFilter, boolean recursive) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "dir");
        ArrayList arrayList = new ArrayList();
        if (!file.exists()) {
            return arrayList;
        }
        File[] listFiles = file.listFiles(fileFilter);
        if (listFiles != null && listFiles.length != 0) {
            for (File file2 : listFiles) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(file2);
                arrayList.add(file2);
                if (file2.isDirectory() && recursive) {
                    arrayList.addAll(listFilesRecursively(file2, fileFilter, true));
                }
            }
        }
        return arrayList;
    }

}

/*
 * Builds FileItem values in two ways: createFromParcel restores one from a Parcel field by field,
 * and createFileItem describes a java.io.File on disk. Both pass the eleven field values and then
 * a fixed trailing int to the FileItem constructor. newArray supplies the typed array the
 * Parcelable machinery needs for arrays of items.
 */
package app.support;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.factory.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import com.ralterix.android.filemanager.model.FileItem;

import file.filter.VisibleFileFilter;

import java.io.File;

public final class FileItemCreator implements Parcelable.Creator<FileItem> {

    @Override
    public final FileItem createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads must follow the exact order and types in which the fields were written; shifting
        // one read misaligns every later field.
        long id = parcel.readLong();
        String filePath = parcel.readString();
        // Null strings are replaced with empty ones, so the constructor never receives null for
        // these fields.
        if(filePath == null) filePath = "";
        String path = parcel.readString();
        if(path == null) path = "";
        String fileName = parcel.readString();
        if(fileName == null) fileName = "";
        long lastDate = parcel.readLong();
        String mimeType = parcel.readString();
        if(mimeType == null) mimeType = "";
        String uriString = parcel.readString();
        if(uriString == null) uriString = "";
        // A missing uri string is parsed as an empty string rather than producing a null Uri.
        Uri uri = Uri.parse(uriString);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");

        long size = parcel.readLong();
        long fileContentSize = parcel.readLong();
        // The boolean travels as one byte; any non-zero value reads as true.
        boolean isAppDir = parcel.readByte() != 0;
        int fileCount = parcel.readInt();

        return new FileItem(
                id,
                filePath,
                path,
                fileName,
                lastDate,
                mimeType,
                uri,
                size,
                fileContentSize,
                isAppDir,
                fileCount,
                2048);
    }

    @Override
    public final FileItem[] newArray(int size) {
        return new FileItem[size];
    }

    public FileItem createFileItem(File file, boolean fullCount) {
        Intrinsics.checkNotNullParameter(file, "file");
        // An absolute path, so a relative File is stored resolved against the working directory.
        String filePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(filePath,"getAbsolutePath(...)");
        String parentPath = file.getParent();
        // A file at the root has no parent and gets an empty parent path.
        if(parentPath == null) parentPath = "";
        String fileName = file.getName();
        Intrinsics.checkNotNullExpressionValue(fileName,"getName(...)");
        // Converts milliseconds to whole seconds by truncating: 5,999 ms gives 5. A missing file
        // reports 0.
        long lastDate = file.lastModified()/1000;
        String mimeType = FilesKt.getMimeType(file);
        Uri uri = Uri.fromFile(file);
        Intrinsics.checkNotNullExpressionValue(uri,"fromFile(...)");

        // Directories get 0; for other paths this is the byte count from the file system.
        long size = file.isDirectory() ? 0 : file.length();
        boolean isAppDir = file.isDirectory();
        boolean notFile = !file.isFile();
        int fileCount = 0;
        // Only existing paths that are not regular files get a count; plain files and missing
        // paths keep 0.
        if(notFile && file.exists()) {
            // With fullCount true every entry is counted; with false only entries
            // VisibleFileFilter accepts. For example, a folder with 3 entries, one of them
            // rejected by the filter, gives 3 or 2.
            if(fullCount) {
                File[] list = file.listFiles();
                // listFiles returns null on an I/O error, which leaves the count at 0.
                if (list != null) {
                    fileCount = list.length;
                }
            } else {
                File[] list = file.listFiles(VisibleFileFilter.INSTANCE);
                if (list != null) {
                    fileCount = list.length;
                }
            }
        }

        // The id is always -1 for items built from a File.
        return new FileItem(
                -1L,
                filePath,
                parentPath,
                fileName,
                lastDate,
                mimeType,
                uri,
                0L,
                size,
                isAppDir,
                fileCount, 2176);
    }

}

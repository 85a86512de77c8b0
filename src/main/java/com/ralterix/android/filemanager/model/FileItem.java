package com.ralterix.android.filemanager.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.support.FileItemCreator;

import java.util.Objects;

/**
 * One file or folder of the file manager. {@code path} is the item's own absolute path,
 * {@code modifiedTime} is in seconds and {@code size} in bytes; {@code selected} is list state and is
 * not parcelled.
 */
public final class FileItem implements Parcelable {
    public static final FileItemCreator CREATOR = new FileItemCreator();

    public final long id;
    public final String path;
    public final String parentPath;
    public final String name;
    public final long modifiedTime;
    public final String mimeType;
    public final Uri uri;
    /** Left at its default 0 by createFileItem (bit 7 of the default mask). */
    public final long duration;
    public final long size;
    public final boolean isDirectory;
    public final int fileCount;
    public boolean selected;

    /** The Kotlin default-argument form the callers use: bit 7 defaults duration, bit 11 selected. */
    public FileItem(long id, String path, String parentPath, String name, long modifiedTime, String mimeType,
                    Uri uri, long duration, long size, boolean isDirectory, int fileCount, int mask) {
        this.id = id;
        this.path = path;
        this.parentPath = parentPath;
        this.name = name;
        this.modifiedTime = modifiedTime;
        this.mimeType = mimeType;
        this.uri = uri;
        this.duration = (mask & 128) != 0 ? 0L : duration;
        this.size = size;
        this.isDirectory = isDirectory;
        this.fileCount = fileCount;
        this.selected = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order and types as FileItemCreator.createFromParcel reads them. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(parentPath);
        dest.writeString(name);
        dest.writeLong(modifiedTime);
        dest.writeString(mimeType);
        dest.writeString(uri.toString());
        dest.writeLong(duration);
        dest.writeLong(size);
        dest.writeByte((byte) (isDirectory ? 1 : 0));
        dest.writeInt(fileCount);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileItem)) return false;
        FileItem that = (FileItem) other;
        return id == that.id && modifiedTime == that.modifiedTime && duration == that.duration
                && size == that.size && isDirectory == that.isDirectory && fileCount == that.fileCount
                && selected == that.selected && Objects.equals(path, that.path)
                && Objects.equals(parentPath, that.parentPath) && Objects.equals(name, that.name)
                && Objects.equals(mimeType, that.mimeType) && Objects.equals(uri, that.uri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, path, parentPath, name, modifiedTime, mimeType, uri, duration, size,
                isDirectory, fileCount, selected);
    }

    @Override
    public String toString() {
        return "FileItem(id=" + id + ", path=" + path + ", parentPath=" + parentPath + ", name=" + name
                + ", modifiedTime=" + modifiedTime + ", mimeType=" + mimeType + ", uri=" + uri
                + ", duration=" + duration + ", size=" + size + ", isDirectory=" + isDirectory
                + ", fileCount=" + fileCount + ", selected=" + selected + ")";
    }
}

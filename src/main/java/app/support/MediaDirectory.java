/*
 * Immutable value for one media folder: bucket id, name, total size, file count and a FileItem.
 * equals, hashCode and toString cover all five fields, so two instances with equal values behave
 * as the same key in maps and sets. Adding a field means updating all three methods together.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import com.ralterix.android.filemanager.model.FileItem;

public final class MediaDirectory {
    public final int bucketId;
    public final String dirName;
    public final long size;
    public final int fileCount;
    /**
     * Must be non-null, because hashCode calls its hashCode directly, while equals accepts null.
     */
    public final FileItem fileItem;

    public MediaDirectory(int bucketId, String dirName, long size, int fileCount, FileItem item) {
        this.bucketId = bucketId;
        this.dirName = dirName;
        this.size = size;
        this.fileCount = fileCount;
        this.fileItem = item;
    }

    @Override
    public boolean equals(Object other) {
        // The same-reference check returns early; after that, fields are compared in declaration
        // order and the first mismatch returns false.
        if (this == other) return true;
        if (!(other instanceof MediaDirectory)) return false;
        MediaDirectory that = (MediaDirectory) other;
        if (this.bucketId != that.bucketId) return false;
        if (!Intrinsics.areEqual(this.dirName, that.dirName)) return false;
        if (this.size != that.size) return false;
        if (this.fileCount != that.fileCount) return false;
        return Intrinsics.areEqual(this.fileItem, that.fileItem);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 before the next field is folded in, so the
        // order of fields changes the hash.
        int result = Integer.hashCode(this.bucketId) * 31;
        result = util.DataClassHelpers.hashStep(this.dirName, result, 31);
        result = (Long.hashCode(this.size) + result) * 31;
        result = util.DataClassHelpers.hashStep(this.fileCount, result, 31);
        return this.fileItem.hashCode() + result;
    }

    @Override
    public String toString() {
        // Produces text such as MediaDirectory(bucketId=3, dirName=Camera, size=0, fileCount=2,
        // fileItem=…), with fileItem printed by its own toString.
        return new StringBuilder()
                .append("MediaDirectory(bucketId=")
                .append(this.bucketId)
                .append(", dirName=")
                .append(this.dirName)
                .append(", size=")
                .append(this.size)
                .append(", fileCount=")
                .append(this.fileCount)
                .append(", fileItem=")
                .append(this.fileItem)
                .append(')')
                .toString();
    }
}

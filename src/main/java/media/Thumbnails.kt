@file:JvmName("Thumbnails")
package media

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.util.Size

/** The MediaStore thumbnail of a content Uri (API 29+). */
fun queryThumbnail(contentResolver: ContentResolver, uri: Uri, size: Size): Bitmap =
    contentResolver.loadThumbnail(uri, size, null)

package ads

import android.graphics.Bitmap

/** A pool of reusable bitmaps, in the form of Glide's BitmapPool. */
interface BitmapPool {
    fun trimMemory(level: Int)
    fun put(bitmap: Bitmap)
    fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap
    fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap
    fun clearMemory()
}

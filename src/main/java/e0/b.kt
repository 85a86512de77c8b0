package e0

import android.graphics.Bitmap

/** Glide's BitmapPool under the name the code uses: trimMemory (a), put (b), get (c), getDirty (e), clearMemory (f). */
interface b {
    fun a(level: Int)
    fun b(bitmap: Bitmap)
    fun c(width: Int, height: Int, config: Bitmap.Config): Bitmap
    fun e(width: Int, height: Int, config: Bitmap.Config): Bitmap
    fun f()
}

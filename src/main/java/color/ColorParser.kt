package color

import android.graphics.Color

/** Colours the ad backend sends as text ("#RRGGBB" or "#AARRGGBB"). */
object ColorParser {
    /** The colour, or null when [text] is missing or no colour. */
    @JvmStatic
    fun parseOrNull(text: String?): Int? = try {
        text?.let { Color.parseColor(it.trim()) }
    } catch (e: IllegalArgumentException) {
        null
    }
}

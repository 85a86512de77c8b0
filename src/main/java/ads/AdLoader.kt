package ads

import android.app.Activity

/**
 * The screens' insert-ad call (kind 14 when a screen opens). The ad module here serves no insert
 * ad, so the load reports "no ad" at once: the continuation, if any, runs straight away.
 */
object AdLoader {
    @JvmStatic
    fun load(kind: Int, activity: Activity, onDone: (() -> Unit)?) {
        onDone?.invoke()
    }
}

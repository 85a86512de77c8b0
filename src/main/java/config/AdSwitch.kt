package config

import com.ralterix.android.ad.repository.localcache.AdConfigCache

/** The ad module's global switch: ads show only while the cached ad configuration has them on. */
object AdSwitch {
    @JvmStatic
    fun isEnabled(): Boolean = AdConfigCache.isAdOpen()
}

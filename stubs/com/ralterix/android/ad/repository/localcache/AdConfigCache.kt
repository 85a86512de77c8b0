// Stands in for the maker's ad module (com.ralterix.android.ad, not served): the cached ad configuration.
// No ad configuration is fetched here, so the business id is the one stored, or "" when none was, and ads are
// off unless a stored configuration turned them on.
package com.ralterix.android.ad.repository.localcache

import com.tencent.mmkv.MMKV

object AdConfigCache {
    fun getBusinessId(): String = MMKV.mmkvWithID("ad_config").decodeString("business_id", "") ?: ""

    /** The ad switch of the stored configuration; off when none was stored. */
    fun isAdOpen(): Boolean = MMKV.mmkvWithID("ad_config").decodeBool("ad_open", false)
}

// Stands in for the maker's ad module (com.ralterix.android.ad, not served): the cached ad configuration.
// No ad configuration is fetched here, so the business id is the one stored, or "" when none was.
package com.ralterix.android.ad.repository.localcache

import com.tencent.mmkv.MMKV

object AdConfigCache {
    fun getBusinessId(): String = MMKV.mmkvWithID("ad_config").decodeString("business_id", "") ?: ""
}

// Stands in for the maker's ad module (com.ralterix.android.ad, not served): the loop-play gate of the
// local reward video. No loop-play configuration is fetched here, so the gate is the one stored, closed when none was.
package com.ralterix.android.ad.repository.localcache

import com.tencent.mmkv.MMKV

object AdLoopPlayCache {
    fun canLoadLocalReward(): Boolean = MMKV.mmkvWithID("ad_loop_play").decodeBool("can_load_local_reward", false)
}

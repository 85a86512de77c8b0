// Stands in for the maker's ad module (com.ralterix.android.ad, not served): the loop-play gate of the
// local reward video. The stand-in loads no ad, so the gate is closed.
package com.ralterix.android.ad.repository.localcache

object AdLoopPlayCache {
    fun canLoadLocalReward(): Boolean = false
}

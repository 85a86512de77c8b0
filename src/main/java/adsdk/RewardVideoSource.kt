package adsdk

import android.app.Activity

/** Where the ad module gets its own ("local") reward video from: LoadSuccess or LoadFailure. */
interface RewardVideoSource {
    suspend fun loadLocalRewardVideo(activity: Activity?): Any
}

/** The ad module's hook to stop its helpers. */
interface AdSdkListener {
    fun shutdown()
}

/** A reward video could not be had: [code] and the reason. */
data class LoadFailure(val code: Int, val message: String?)

/** A reward video to show. */
data class LoadSuccess(val ad: reward.RewardVideoAd)

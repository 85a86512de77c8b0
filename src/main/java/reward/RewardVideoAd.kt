package reward

import com.ralterix.android.ad.repository.model.VideoBean

/** The ad module's own reward video, from the ad backend's [item]. */
data class RewardVideoAd(val item: VideoBean)

package data

import app.ad.api.AdApiService
import com.ralterix.android.ad.network.ApiResponse
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.model.VideoBean

/** The ad backend as the ad module asks it, through AdApiService. */
class AdRepositoryImpl(private val api: AdApiService) {
    suspend fun randomRewardVideo(): ApiResponse<VideoBean> =
        api.getRandomAdVideo(hashMapOf("business_id" to AdConfigCache.getBusinessId()))
}

/** The request for a random reward video of the ad backend. */
class RandomRewardVideoRequest(private val repository: AdRepositoryImpl) : suspend () -> ApiResponse<VideoBean> {
    override suspend fun invoke(): ApiResponse<VideoBean> = repository.randomRewardVideo()
}

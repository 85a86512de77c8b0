package app.process

import com.ralterix.android.extrainfo.network.ApiResponse
import okhttp3.MultipartBody
import kotlin.coroutines.Continuation

/** Uploads the page images (parts files[0..n]); the answer's data is the conversion id. */
class UploadAction(
    private val repository: ImageProcessRepositoryImpl,
    private val parts: List<MultipartBody.Part>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repository.api.upload(parts)
}

package app.process

import app.network.GsonHolder
import com.ralterix.android.repository.network.api.model.WordInfoResponse

/** The upload's data transform: the answer's data as WordInfoResponse. */
object UploadDispatcher {
    @JvmField
    val DEFAULT_HANDLER: (Any?) -> Any? = { data ->
        GsonHolder.gson.fromJson(GsonHolder.gson.toJsonTree(data), WordInfoResponse::class.java)
    }
}

/*
 * Asks for the converted document of a conversion id through the view model's repository and
 * network client. The payload is first written as a Gson JSON tree, then read back as a
 * WordUrlResponse.
 */
package app.viewmodel

import app.network.GsonHolder
import app.process.ImageProcessRepositoryImpl
import com.ralterix.android.repository.network.api.model.WordUrlResponse
import com.ralterix.android.word.viewmodel.FileDetailViewModel
import kotlinx.coroutines.CoroutineScope

/** Asks the backend for the converted document of a conversion id: SuccessResult(WordUrlResponse) or ErrorResult. */
class FetchWordUrlBlock(
    private val viewModel: FileDetailViewModel,
    private val taskId: String,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope is not used; the call's result comes back as this block's result.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The view model's Koin lazy must resolve to ImageProcessRepositoryImpl, or this cast
        // throws ClassCastException.
        val repository = viewModel.koinLazy.value as ImageProcessRepositoryImpl
        return repository.networkClient.value.request(
            { repository.api.wordUrl(mapOf("id" to taskId)) },
            transform = { GsonHolder.gson.fromJson(GsonHolder.gson.toJsonTree(it), WordUrlResponse::class.java) },
        )
    }
}

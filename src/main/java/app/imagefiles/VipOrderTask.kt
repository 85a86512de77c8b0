package app.imagefiles

import com.ralterix.android.word.viewmodel.VipViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import user.UserCallbacks
import user.VipOrderBlock

class VipOrderTask(
    private val viewModel: VipViewModel,
    private val orderId: String,
) {
    suspend fun run() {
        val repository = viewModel.vipRepository
        val result = repository.requester.http(
            VipOrderBlock(repository, orderId),
            onError = UserCallbacks.vipOrder,
        )
        // The handler always runs on the main dispatcher, whichever dispatcher the request
        // finished on.
        withContext(Dispatchers.Main) {
            VipOrderResultHandler(result, viewModel).run()
        }
    }
}

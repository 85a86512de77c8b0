/*
 * Requests the order with the given id through the view model's VIP repository, then hands the
 * result to UpdateVipSuspend on the main dispatcher.
 */
package app.imagefiles

import com.ralterix.android.word.viewmodel.VipViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import user.UserCallbacks
import user.VipOrderBlock

class VipOrderTask(
    private val viewModel: VipViewModel,
    private val orderId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val repository = viewModel.vipRepository
        // The request runs in the caller's context; only the update after it moves to Main.
        val result = repository.requester.request(
            VipOrderBlock(repository, orderId),
            transform = UserCallbacks.vipOrder,
        )
        // invoke returns only after the update finishes, because withContext suspends until its
        // block completes.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, UpdateVipSuspend(result, viewModel, null) as suspend CoroutineScope.() -> Any?)
    }
}

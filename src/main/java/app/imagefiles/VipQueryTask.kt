/*
 * Queries VIP data for a product id and type through the view model's VIP repository and returns
 * the requester's result; callers use run, since there is no invoke.
 */
package app.imagefiles

import com.ralterix.android.word.viewmodel.VipViewModel
import user.UserCallbacks
import user.VipQueryBlock

class VipQueryTask(
    private val viewModel: VipViewModel,
    private val productId: String,
    private val type: String,
) {
    suspend fun run(): Any? {
        val repository = viewModel.vipRepository
        return repository.requester.request(
            VipQueryBlock(repository, productId, type),
            transform = UserCallbacks.vipQuery,
        )
    }
}

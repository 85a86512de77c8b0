package app.imagefiles

import com.ralterix.android.word.viewmodel.VipViewModel
import user.UserCallbacks
import user.VipPayOrderBlock

/** Requests the payment data (PayResponse) of an order for the pay method [type]. */
class VipPayTask(
    private val viewModel: VipViewModel,
    private val orderNo: String,
    private val type: String,
) {
    suspend fun run(): Any? {
        val repository = viewModel.vipRepository
        return repository.requester.request(
            VipPayOrderBlock(repository, orderNo, type),
            transform = UserCallbacks.vipPay,
        )
    }
}

/*
 * Refreshes user info through the view model's repository requester and returns its result; only
 * the refresh block and transform are passed, with no start block.
 */
package app.imagefiles

import com.ralterix.android.word.viewmodel.UserInfoViewModel
import user.UserCallbacks
import user.UserRefreshBlock

class UserInfoRefreshTask(
    private val viewModel: UserInfoViewModel,
) {
    suspend fun run(): Any? {
        val repository = viewModel.userRepository
        return repository.requester.request(
            UserRefreshBlock(repository),
            transform = UserCallbacks.userRefresh,
        )
    }
}

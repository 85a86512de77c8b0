/*
 * Fetches user info through the view model's user repository, giving the request, start and
 * callback pieces to its requester and returning its result.
 */
package app.imagefiles

import com.ralterix.android.word.viewmodel.UserInfoViewModel
import kotlinx.coroutines.CoroutineScope
import user.UserCallbacks
import user.UserInfoBlock
import user.UserInfoStartBlock

class UserInfoLoadTask(
    private val viewModel: UserInfoViewModel,
) : suspend (CoroutineScope) -> Any? {
    /**
     * As a coroutine block it returns the requester's result rather than Unit.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(): Any? {
        val repository = viewModel.userRepository
        return repository.requester.request(
            UserInfoBlock(repository),
            UserInfoStartBlock(repository),
            UserCallbacks.userInfo,
        )
    }
}

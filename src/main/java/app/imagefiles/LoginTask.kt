/*
 * Logs in with the given account through the view model's login repository and returns whatever
 * its requester yields.
 */
package app.imagefiles

import app.mine.loginRepository
import com.ralterix.android.word.viewmodel.LoginViewModel
import login.LoginBlock
import login.LoginCallbacks
import login.LoginStartBlock

class LoginTask(
    private val viewModel: LoginViewModel,
    private val account: String,
) {
    suspend fun run(): Any? {
        val repository = viewModel.loginRepository
        // The login block, start block and login transform are all built on the same repository.
        return repository.requester.request(
            LoginBlock(repository, account),
            LoginStartBlock(repository),
            LoginCallbacks.login,
        )
    }
}

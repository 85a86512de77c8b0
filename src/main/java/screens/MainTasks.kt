package screens

import com.ralterix.android.word.ui.MainActivity
import com.ralterix.android.word.viewmodel.UserInfoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The main screen's first load: the user's info (remaining pages) from the backend into the user store. */
class MainLoadTask(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshUserInfo(activity)
}

/** After a conversion finished (FileProcessedEvent): the remaining pages changed, so the user info is loaded again. */
class WordConvertTask(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshUserInfo(activity)
}

private suspend fun refreshUserInfo(activity: MainActivity) {
    val userInfo = activity.userInfoLazy.value as UserInfoViewModel
    userInfo.loadUserInfo()
}

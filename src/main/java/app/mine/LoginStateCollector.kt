package app.mine

import com.ralterix.android.word.ui.mine.LoginActivity

/** Collects the state of [LoginActivity]'s view model. */
suspend fun LoginStateCollector(activity: LoginActivity) {
    // Each emitted state is passed to handleLoginState in order while this call suspends.
    activity.getViewModel().uiState.collect { state ->
        handleLoginState(activity, state)
    }
}

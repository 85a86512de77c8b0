package app.mine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.android.word.ui.mine.LoginActivity

/** Runs the state collector while [LoginActivity] is at least created. */
suspend fun LoginLifecycleFlow(activity: LoginActivity) {
    // Collection restarts each time the lifecycle reaches CREATED again and is cancelled when it
    // drops below it.
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        LoginStateCollector(activity)
    }
}

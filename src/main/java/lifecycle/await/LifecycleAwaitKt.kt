package lifecycle.await

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspend the current coroutine until the [Lifecycle] is at least started.
 * Returns immediately if the lifecycle is started or higher.
 */
suspend fun Lifecycle.awaitStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }

    // Holds the observer so the finally block can detach it.
    val removeObserverRef = Ref.ObjectRef<LifecycleObserver?>()
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val observer = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) = cont.resume(Unit)
            }
            removeObserverRef.element = observer
            addObserver(observer)
        }
    } finally {
        // Removal runs in finally so the observer is detached whether the wait resumes, is
        // cancelled or throws.
        removeObserverRef.element?.let(::removeObserver)
    }
}

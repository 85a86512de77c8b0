/*
 * Declares a static ExecutorService, a static lock object and a per-instance Executor. Only the
 * lock is initialized, and the constructor ignores its marker.
 */
package app.executor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public static ExecutorService executorService;
    public static final Object lock = new Object();
    public Executor executor;

    public ExecutorHolder(DefaultConstructorMarker marker) {
    }
}

/*
 * Executor that queues each runnable on a Handler bound to the main Looper. Tasks therefore run
 * later on the main thread, and execute returns at once.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;
    public final int mode;
    public HandlerExecutor(int mode) {
        this.mode = mode;
        // Both branches build the same main-looper Handler; mode changes only what execute does.
        switch (mode) {
            default:
                Looper mainLooper = Looper.getMainLooper();
                handler = new Handler(mainLooper);
                break;
            case 1:
                Looper mainLooper2 = Looper.getMainLooper();
                handler = new Handler(mainLooper2);
                break;
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Handler handler = this.handler;
        switch (mode) {
            case 0:
                // Mode 0 rejects a null runnable here before posting; other modes post without
                // this check.
                Intrinsics.checkNotNullParameter(runnable, "command");
                handler.post(runnable);
                break;
            default:
                handler.post(runnable);
                break;
        }
    }
}

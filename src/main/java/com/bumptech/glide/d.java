package com.bumptech.glide;

import kotlin.ResultKt;

/** The project's result helpers, under the name the code calls them by. */
public final class d {
    private d() {
    }

    /** Throws the failure a coroutine was resumed with, if any. */
    public static void C(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The result value a continuation is resumed with to fail it. */
    public static Object j(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}

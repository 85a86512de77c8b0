package com.bumptech.glide;

import kotlin.ResultKt;

/** The project's result helper, under the name the code calls it by (minimal: only C, for app.datastore). */
public final class d {
    private d() {
    }

    /** Throws the failure a continuation was resumed with. */
    public static void C(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

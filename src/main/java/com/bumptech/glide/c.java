package com.bumptech.glide;

import android.content.Context;
import android.util.Size;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import lazy.LazyMode;

/** The project's null-check, equality and lazy helpers, under the name the code calls them by. */
public final class c {
    private c() {
    }

    public static boolean d(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void i(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void k(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void l(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void J(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static <T> Lazy<T> D(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static <T> Lazy<T> E(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> D(LazyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode.kotlinMode(), initializer);
    }

    /** The same lazy under the code's other names for the mode and the result (d9.e, d9.d). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static d9.d D(d9.e mode, Function0 initializer) {
        return new d9.d(LazyKt.lazy(mode.mode, initializer));
    }

    /** Continuation intercepted by its context's dispatcher. */
    public static <T> Continuation<T> z(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** The album directory panel's off-screen translationY: the full screen height. */
    public static float u(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The output size for a requested width x height: the request itself when it fits in the best supported
     * resolution, else the request scaled down (same aspect) to fit inside it.
     */
    public static Size y(Size best, float width, float height) {
        float scale = Math.min(1f, Math.min(best.getWidth() / width, best.getHeight() / height));
        return new Size(Math.round(width * scale), Math.round(height * scale));
    }
}

/*
 * A `FrameLayout` that stores two no-argument callbacks, one for when an animation starts and one
 * for when it ends. The setters reject null, but the fields are public and start as null.
 */
package com.ralterix.android.word.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class AutoTranslateView extends FrameLayout {

    /**
     * Stays null until `setOnAnimationEndListener` is called.
     */
    public Function0 animationEndListener;
    public Function0 animationStartListener;

    public AutoTranslateView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setOnAnimationEndListener(Function0 noArgFunction) {
        Intrinsics.checkNotNullParameter(noArgFunction, "listener");
        // A later call replaces the earlier listener; only one is kept.
        this.animationEndListener = noArgFunction;
    }

    public final void setOnAnimationStartListener(Function0 noArgFunction) {
        Intrinsics.checkNotNullParameter(noArgFunction, "listener");
        this.animationStartListener = noArgFunction;
    }
}

package util;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** The project's view helpers: click listeners given as functions. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void onClick(View view, Function1 action) {
        view.setOnClickListener(action::invoke);
    }
}

package extensions;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** The click helper under the name the Files tab imports; the same as util.ViewExtensions.onClick. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void onClick(View view, Function1 action) {
        util.ViewExtensions.onClick(view, action);
    }
}

package ext;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** The name FileEditActivity uses for the project's view helpers (util.ViewExtensions). */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void onClick(View view, Function1 action) {
        util.ViewExtensions.onClick(view, action);
    }
}

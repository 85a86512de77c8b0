package display;

import android.view.View;

import com.qmuiteam.qmui.util.QMUIWindowInsetHelper;

/** Window-inset handling on QMUIWindowInsetHelper. */
public final class InsetsHelper {
    /** Consumes the insets as padding, on the sides the view's gravity names. */
    public static final QMUIWindowInsetHelper.InsetHandler defaultHandler =
            QMUIWindowInsetHelper.consumeInsetWithPaddingWithGravityHandler;

    private InsetsHelper() {
    }

    /** Hands the view's insets of config.types to config.handler (QMUIWindowInsetHelper.handleWindowInsets; flag is its first boolean). */
    public static void applyInsets(View view, InsetsConfig config, boolean flag) {
        QMUIWindowInsetHelper.handleWindowInsets(view, config.types, config.handler, flag, config.ignoreVisibility, false);
    }
}

package display;

import com.qmuiteam.qmui.util.QMUIWindowInsetHelper;

/** Which window insets a view handles and how (see InsetsHelper.applyInsets). */
public final class InsetsConfig {
    public final boolean ignoreVisibility;
    public final int types;
    public final QMUIWindowInsetHelper.InsetHandler handler;

    public InsetsConfig(boolean ignoreVisibility, int types, QMUIWindowInsetHelper.InsetHandler handler) {
        this.ignoreVisibility = ignoreVisibility;
        this.types = types;
        this.handler = handler;
    }
}

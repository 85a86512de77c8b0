package insetcallbacks;

import android.view.View;

import androidx.core.graphics.Insets;

import com.qmuiteam.qmui.util.QMUIWindowInsetHelper;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

/**
 * Inset handler of a view. Kind 10: the in-app browser's web view. While the web view is asked to
 * dispatch the safe area (setNeedDispatchSafeAreaInset(true)), the page is kept clear of the status bar
 * and cutout by padding the view with the insets; otherwise the view keeps no inset padding.
 */
public final class ViewInsetsCallback implements QMUIWindowInsetHelper.InsetHandler {
    private final View view;
    private final int kind;

    public ViewInsetsCallback(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void handleInset(View v, Insets insets) {
        if (kind == 10 && view instanceof QMUIWebView) {
            if (((QMUIWebView) view).isNeedDispatchSafeAreaInset()) {
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            } else {
                view.setPadding(0, 0, 0, 0);
            }
        }
    }
}

package screens;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;
import com.ralterix.android.word.ui.SimpleBrowserActivity;

/**
 * The in-app browser's page client (QMUIWebView takes only a QMUIWebViewClient): no safe-area dispatch, video
 * full-screen button off; the progress bar starts with a page and goes when it is loaded.
 */
public final class BrowserWebViewClient extends QMUIWebViewClient {
    private final SimpleBrowserActivity activity;

    public BrowserWebViewClient(SimpleBrowserActivity activity) {
        super(false, true);
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        SimpleBrowserActivity.sendProgressMessage(activity, ProgressHandler.PROGRESS, 30, 500);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        SimpleBrowserActivity.sendProgressMessage(activity, ProgressHandler.GONE, 100, 0);
    }
}

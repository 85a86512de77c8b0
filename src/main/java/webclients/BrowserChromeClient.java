package webclients;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ralterix.android.word.ui.SimpleBrowserActivity;

import screens.ProgressHandler;

/**
 * The in-app browser's chrome client (kind 2, the only one): load progress moves the progress bar,
 * and the page's own title replaces the top bar's title.
 */
public final class BrowserChromeClient extends WebChromeClient {
    private final SimpleBrowserActivity activity;
    private final int kind;

    public BrowserChromeClient(SimpleBrowserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        SimpleBrowserActivity.sendProgressMessage(activity, ProgressHandler.PROGRESS, newProgress, 100);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.setTopBarTitle(title);
    }
}

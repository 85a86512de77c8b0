package webcontainer;

import android.webkit.WebView;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.ralterix.android.word.views.BrowserWebViewContainer;

/** The container's listener on its web view: scrolling goes on to the container's own listener, if set. */
public final class ContainerCallback implements QMUIWebView.OnScrollChangeListener {
    private final BrowserWebViewContainer container;

    public ContainerCallback(BrowserWebViewContainer container) {
        this.container = container;
    }

    @Override
    public void onScrollChange(WebView webView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (container.scrollListener != null) {
            container.scrollListener.onScrollChange(webView, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }
}

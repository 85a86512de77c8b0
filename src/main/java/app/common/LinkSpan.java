/*
 * Clickable text span that, when tapped, opens its url and title through BrowserLauncher, and is
 * drawn in a fixed color without an underline. It reacts only when the host TextView uses
 * LinkMovementMethod, as showAgreementDialog sets up.
 */
package app.common;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import browser.BrowserLauncher;

public final class LinkSpan extends ClickableSpan {
    public final String url;
    public final int color;
    public final String title;

    public LinkSpan(String url, int color, String title) {
        super();
        this.url = url;
        this.color = color;
        this.title = title;
    }

    @Override
    public final void onClick(View widget) {
        Context context = widget.getContext();
        BrowserLauncher.start(context, url, title);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // The base styling must run first because it applies the link color and underline; the
        // next two lines override both.
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}

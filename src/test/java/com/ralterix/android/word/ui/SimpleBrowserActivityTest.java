/*
 * Opens SimpleBrowserActivity from the intent BrowserLauncher builds for the privacy policy. It
 * checks that the top bar shows the given title, the web view's last loaded URL is the policy URL,
 * and the back icon finishes the activity.
 */
package com.ralterix.android.word.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import browser.BrowserLauncher;

import com.csxh.word.R;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import urls.PolicyLinks;

/** The in-app browser opened as the privacy links open it shows the title and loads the URL; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class SimpleBrowserActivityTest {

    @Test
    public void showsTheTitleAndLoadsTheUrl() {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BrowserLauncher.start(caller, PolicyLinks.privacyPolicy(), "隐私政策");
        // The intent the caller started is read back from its shadow and used to build the
        // browser, so the extras arrive as a real launch carries them.
        Intent intent = Shadows.shadowOf(caller).getNextStartedActivity();

        SimpleBrowserActivity browser = Robolectric.buildActivity(SimpleBrowserActivity.class, intent).setup().get();

        QMUIQQFaceView title = browser.binding.layoutTopBar.topBar.titleView;
        assertEquals("隐私政策", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        // Robolectric's WebView shadow records the URL given to loadUrl without loading it.
        assertEquals(PolicyLinks.privacyPolicy(), Shadows.shadowOf(browser.webView).getLastLoadedUrl());

        browser.findViewById(R.id.icon_back).performClick();
        assertTrue(browser.isFinishing());
    }
}

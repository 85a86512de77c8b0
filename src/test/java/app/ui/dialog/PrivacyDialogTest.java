/*
 * Robolectric tests of PrivacyDialog. The second link span in its text starts
 * SimpleBrowserActivity with a URL and a title, and tapping agree runs the agree callback and
 * dismisses the dialog. With true as the second constructor argument, agree does nothing until the
 * checkbox is ticked.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.TouchKt.tap;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.common.LinkSpan;

import com.csxh.word.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The privacy consent dialog; its links open the in-app browser, agreeing closes it (strict: only with the box ticked). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PrivacyDialogTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Test
    public void linkOpensTheBrowserAndAgreeClosesTheDialog() {
        // A one-element array lets the lambda set a flag the test can read.
        boolean[] agreed = new boolean[1];
        PrivacyDialog privacy = new PrivacyDialog(activity, false, () -> agreed[0] = true, activity::finish);
        privacy.dialog.show();
        // Running the main looper lets the dialog finish showing, so its views can be found.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        TextView content = privacy.dialog.findViewById(R.id.content);
        LinkSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), LinkSpan.class);
        // Calling the span's onClick directly skips hit-testing the text; index 1 is the link
        // whose intent carries the privacy policy title.
        links[1].onClick(content);
        Intent browser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.ralterix.android.word.ui.SimpleBrowserActivity", browser.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/policy.html", browser.getStringExtra("url"));
        assertEquals("隐私政策", browser.getStringExtra("title"));

        // After tapping agree, the callback has run and the dialog is no longer showing.
        tap(privacy.dialog.findViewById(R.id.btn_agree));
        assertTrue(agreed[0]);
        assertFalse(privacy.dialog.isShowing());
    }

    @Test
    public void strictAgreeNeedsTheTickedBox() {
        boolean[] agreed = new boolean[1];
        PrivacyDialog privacy = new PrivacyDialog(activity, true, () -> agreed[0] = true, activity::finish);
        privacy.dialog.show();
        // With the box unticked, a click must leave the callback unrun.
        privacy.dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(agreed[0]);
        privacy.dialog.<android.widget.CheckBox>findViewById(R.id.checkbox).setChecked(true);
        privacy.dialog.findViewById(R.id.btn_agree).performClick();
        assertTrue(agreed[0]);
    }
}

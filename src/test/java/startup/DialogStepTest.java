/*
 * Chains the VIP offer step (1) ahead of the privacy step (0) and starts the chain by hand. Both
 * dialogs appear at once, and only agreeing to privacy completes the chain. Each step records in
 * AdLocalCache that it was done, so fresh steps of either kind can no longer run.
 */
package startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TouchKt.tap;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.csxh.word.R;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The start-up dialogs: the one-time VIP offer, then the privacy consent until agreed; both are remembered. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DialogStepTest {
    @Test
    public void vipOfferOnceThenPrivacyUntilAgreed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A host with no overrides.
        StepHost host = new StepHost() { };
        boolean[] done = new boolean[1];
        StepChain chain = new StepChain(Arrays.asList(new DialogStep(activity, host, 1), new DialogStep(activity, host, 0)),
                () -> { done[0] = true; return null; });
        chain.current = (Step) chain.steps.get(0);
        chain.current.run(chain);
        shadowOf(Looper.getMainLooper()).idle();

        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The VIP step hands on without waiting for its dialog, so both dialogs are up before any
        // tap.
        assertEquals(2, shown.size());
        assertTrue(AdLocalCache.INSTANCE.getVipDialogShowed());
        // The chain is not done until privacy is agreed.
        assertFalse(done[0]);

        tap(shown.get(1).findViewById(R.id.btn_agree));
        assertTrue(AdLocalCache.INSTANCE.isPrivacyAgree());
        assertTrue(done[0]);

        // The VIP dialog is still reachable after the agreement, and its confirm button opens
        // VipActivity.
        tap(shown.get(0).findViewById(R.id.tv_confirm));
        assertEquals("com.ralterix.android.word.ui.mine.VipActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Both steps refuse to run again because their outcome is stored, not because they live in
        // this chain.
        assertFalse(new DialogStep(activity, host, 1).canRun());
        assertFalse(new DialogStep(activity, host, 0).canRun());
    }
}

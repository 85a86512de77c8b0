package startup;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.common.AppDialogs;
import app.ui.dialog.PrivacyDialog;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;

import kotlin.Unit;

/**
 * A start-up step that shows a dialog over the host and moves the chain on when the user is done with it.
 * Kind 0 is the privacy consent (until agreed; agreeing is remembered, disagreeing leaves the app), kind 1
 * the one-time VIP offer (remembered as shown; its confirm opens the VIP screen, named as in the
 * manifest).
 */
public final class DialogStep implements Step {
    private final Activity activity;
    private final StepHost host;
    private final int kind;

    public DialogStep(Activity activity, StepHost host, int kind) {
        this.activity = activity;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public boolean canRun() {
        if (activity.isFinishing()) {
            return false;
        }
        return kind == 0 ? !AdLocalCache.INSTANCE.isPrivacyAgree() : !AdLocalCache.INSTANCE.getVipDialogShowed();
    }

    @Override
    public void run(StepChain chain) {
        if (kind == 0) {
            PrivacyDialog privacyDialog = new PrivacyDialog((FragmentActivity) activity, false,
                    () -> {
                        AdLocalCache.INSTANCE.setPrivacyAgree(true);
                        chain.next();
                    },
                    activity::finish);
            privacyDialog.dialog.show();
            return;
        }
        AdLocalCache.INSTANCE.setVipDialogShowed(true);
        AppDialogs.showVipCountLackDialog(activity, () -> {
            activity.startActivity(new Intent().setClassName(activity, "com.ralterix.android.word.ui.mine.VipActivity"));
            return Unit.INSTANCE;
        });
        chain.next();
    }
}

package app.ui.dialog;

import android.view.View;

import app.ui.action.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The privacy dialog's disagree button (kind 0 strict layout, 1 default layout): closes it and runs the disagree action. */
public final class DisagreeCallback implements Function1<View, Unit> {
    private final PrivacyDialog privacyDialog;
    private final Action action;
    private final int kind;

    public DisagreeCallback(PrivacyDialog privacyDialog, Action action, int kind) {
        this.privacyDialog = privacyDialog;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        privacyDialog.dialog.dismiss();
        action.run();
        return Unit.INSTANCE;
    }
}

package lambdas;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes the dialog when run (kind 13: the rename dialog, run by FileActionLambda once the name is handled). */
public final class DismissDialogAction implements Function0<Unit> {
    public final Dialog dialog;
    public final int kind;

    public DismissDialogAction(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}

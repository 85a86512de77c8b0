/*
 * Adapts a DialogClickListener to a Kotlin (View) -> Unit click function; each invoke passes the
 * clicked view to the wrapped listener's onClick.
 */
package common;

import android.app.Dialog;
import android.view.View;

import app.common.DialogClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** app.common.DialogClickListener as a click function (closes the dialog, then runs the action). */
public final class DialogActionClickListener implements Function1<View, Unit> {
    private final DialogClickListener listener;

    /**
     * The wrapped listener is built once here, so every click reuses the same action, dialog and
     * kind.
     */
    public DialogActionClickListener(Function0 action, Dialog dialog, int kind) {
        this.listener = new DialogClickListener(action, dialog, kind);
    }

    @Override
    public Unit invoke(View view) {
        listener.onClick(view);
        return Unit.INSTANCE;
    }
}

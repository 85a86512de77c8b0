/*
 * Adapts a DismissClickListener to a Kotlin (View) -> Unit click function; each invoke forwards
 * the clicked view to the wrapped listener.
 */
package common;

import android.app.Dialog;
import android.view.View;

import app.common.DismissClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** app.common.DismissClickListener as a click function (closes the dialog). */
public final class DialogDismissListener implements Function1<View, Unit> {
    private final DismissClickListener listener;

    /**
     * One listener per instance, reused for every click.
     */
    public DialogDismissListener(Dialog dialog, int kind) {
        this.listener = new DismissClickListener(dialog, kind);
    }

    @Override
    public Unit invoke(View view) {
        listener.onClick(view);
        return Unit.INSTANCE;
    }
}

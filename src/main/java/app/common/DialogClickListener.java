package app.common;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** A dialog button: closes the dialog, then runs the callback (none for a plain cancel). */
public final class DialogClickListener implements View.OnClickListener {
    public final Function0 callback;
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Function0 callback, Dialog dialog, int kind) {
        this.callback = callback;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.invoke();
        }
    }
}

package app.common;

import android.app.Dialog;

import listeners.DialogClickListener;

/** A close button of AppDialogs' dialogs: closes the dialog and runs nothing. */
public final class CloseClickAction extends DialogClickListener {
    public CloseClickAction(Dialog dialog, int kind) {
        super(null, dialog, kind);
    }
}

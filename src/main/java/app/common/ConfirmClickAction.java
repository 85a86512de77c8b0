package app.common;

import android.app.Dialog;

import kotlin.jvm.functions.Function0;

import listeners.DialogClickListener;

/** The confirm button of AppDialogs' dialogs: listeners.DialogClickListener under the name AppDialogs uses. */
public final class ConfirmClickAction extends DialogClickListener {
    public ConfirmClickAction(Function0<?> callback, Dialog dialog, int kind) {
        super(callback, dialog, kind);
    }
}

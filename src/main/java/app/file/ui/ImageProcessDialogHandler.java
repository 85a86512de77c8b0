/*
 * Closes the image-process screen's dialog once conversion ends, reacting to each emitted
 * ConversionState. Prepare and converting states change nothing. Error and result states both
 * dismiss the activity's dialog if one exists. Any other state, including null, fails every
 * instanceof test and is ignored.
 */
package app.file.ui;

import android.app.Dialog;

import app.imagefiles.ConversionState;
import app.imagefiles.ConvertingState;
import app.imagefiles.ErrorState;
import app.imagefiles.PrepareState;
import app.imagefiles.ResultState;

import com.ralterix.android.word.ui.file.ImageProcessActivity;

public final class ImageProcessDialogHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Emitted ConversionState stored by create.
     */
    public Object value;
    public final ImageProcessActivity activity;

    public ImageProcessDialogHandler(ImageProcessActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ImageProcessDialogHandler handler = new ImageProcessDialogHandler(this.activity, continuation);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageProcessDialogHandler) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ConversionState conversionState = (ConversionState) this.value;
        // Early states are excluded first, so only the terminal error and result states reach the
        // dismiss branches.
        if (!(conversionState instanceof PrepareState) && !(conversionState instanceof ConvertingState)) {
            if (conversionState instanceof ErrorState) {
                Dialog dialog = this.activity.dialog;
                // The dialog may never have been created, so a null dialog is skipped instead of
                // failing.
                if (dialog != null) {
                    dialog.dismiss();
                }
            } else if (conversionState instanceof ResultState) {
                Dialog dialog2 = this.activity.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

package app.file.ui;

import android.app.Dialog;

import app.imagefiles.ConversionState;
import app.imagefiles.ConvertingState;
import app.imagefiles.ErrorState;
import app.imagefiles.PrepareState;
import app.imagefiles.ResultState;

import com.ralterix.android.word.ui.file.ImageProcessActivity;

public final class ImageProcessDialogHandler extends j9.i_2 implements q9.p_2 {
    public Object value;
    public final ImageProcessActivity activity;

    public ImageProcessDialogHandler(ImageProcessActivity activity, h9.e continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final h9.e create(Object value, h9.e continuation) {
        ImageProcessDialogHandler handler = new ImageProcessDialogHandler(this.activity, continuation);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageProcessDialogHandler) create(obj, (h9.e) obj2)).invokeSuspend(d9.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d.C(obj);
        ConversionState conversionState = (ConversionState) this.value;
        if (!(conversionState instanceof PrepareState) && !(conversionState instanceof ConvertingState)) {
            if (conversionState instanceof ErrorState) {
                Dialog dialog = this.activity.dialog;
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
        return d9.n_2.a;
    }
}

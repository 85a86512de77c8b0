package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.csxh.word.R;

/** Base of the app's loading dialogs: a dialog in the app's dialog style. */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.NormalDialogStyle);
    }
}

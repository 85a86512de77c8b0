/*
 * Click handler for a create-file dialog. It reads the typed name and rejects an empty one with a
 * tip. Otherwise it passes the name, with the target suffix appended, to the callback.
 */
package app.common;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.ui.action.FileActionLambda;
import lambdas.DismissDialogAction;
import kotlin.jvm.functions.Function2;

public final class CreateFileClickListener implements View.OnClickListener {
    public final EditText fileNameInput;
    public final FragmentActivity activity;
    public final Function2 callback;
    public final String target;
    public final Dialog dialog;

    public CreateFileClickListener(EditText fileNameInput, FragmentActivity activity, FileActionLambda callback,
            String target, Dialog dialog) {
        this.fileNameInput = fileNameInput;
        this.activity = activity;
        this.callback = callback;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String fileName = fileNameInput.getText().toString();
        // Only the length is checked, so a name made only of spaces passes.
        if (fileName.length() == 0) {
            util.Tips.show(activity, "请输入文件名", null, 14);
        } else {
            // Example: "notes" with a target of ".txt" yields "notes.txt". The dialog is wrapped
            // in DismissDialogAction rather than dismissed here, so the callback decides when it
            // closes.
            callback.invoke(fileName.concat(target), new DismissDialogAction(dialog, 13));
        }
    }
}

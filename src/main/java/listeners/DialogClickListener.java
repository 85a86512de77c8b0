package listeners;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A dialog button: closes the dialog, then runs the callback when there is one (a cancel button passes
 * none). The kind only tells the buttons apart. Usable as a click listener or as a click function.
 */
public class DialogClickListener implements View.OnClickListener, Function1<View, Unit> {
    private final Function0<?> callback;
    private final Dialog dialog;
    private final int kind;

    public DialogClickListener(Function0<?> callback, Dialog dialog, int kind) {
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

    @Override
    public final Unit invoke(View v) {
        onClick(v);
        return Unit.INSTANCE;
    }
}

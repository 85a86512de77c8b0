package actions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A camera-menu click that passed its permission check and debounce (PermissionClickListener kinds 2-4): runs the button's block. */
public final class PermissionCheckedAction implements Function1<View, Unit> {
    private final int kind;
    private final Function1 block;

    public PermissionCheckedAction(int kind, Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Unit invoke(View view) {
        block.invoke(view);
        return Unit.INSTANCE;
    }
}

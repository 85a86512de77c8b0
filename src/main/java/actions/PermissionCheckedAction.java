package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A camera-menu click that passed its permission check and debounce (PermissionClickListener kinds 2-4): runs the
 * button's block with the view. Kind 0 (FileActionLambda 0): no ad loaded, the permission step runs.
 */
public final class PermissionCheckedAction implements Function1<Object, Unit> {
    private final int kind;
    private final Object block;

    public PermissionCheckedAction(int kind, Object block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Unit invoke(Object view) {
        if (kind == 0) ((Function0) block).invoke();
        else ((Function1) block).invoke(view);
        return Unit.INSTANCE;
    }
}

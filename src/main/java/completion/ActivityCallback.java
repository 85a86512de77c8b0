package completion;

import com.ralterix.android.word.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the main screen's start-up chain is done (kind 4): the tab-switch insert ad starts watching the
 * app's foreground state only after the user has been through the consent steps.
 */
public final class ActivityCallback implements Function0<Unit> {
    private final MainActivity activity;
    private final int kind;

    public ActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 4) {
            activity.insertAdViewModelLazy.getValue();
        }
        return Unit.INSTANCE;
    }
}

package d9;

import kotlin.Unit;

/** The code's name for Kotlin's Unit: n_2.a. */
public final class n_2 {
    public static final Unit a = Unit.INSTANCE;

    private n_2() {
    }
}

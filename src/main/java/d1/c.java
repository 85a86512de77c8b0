package d1;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** The project's click helper, under the name the code calls it by. */
public final class c {
    private c() {
    }

    /** Runs the block with the view on each click. */
    public static void L(View view, Function1<? super View, ?> block) {
        view.setOnClickListener(block::invoke);
    }
}

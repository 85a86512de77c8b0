package collections;

import kotlin.jvm.functions.Function1;

/** The code's name for kotlin.collections.ArraysKt: joinToString in its default-argument form (limit and truncated defaulted). */
public final class ArraysKt {
    private ArraysKt() {
    }

    public static String joinToString(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Function1 transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(array, separator, prefix, postfix, -1, "...", transform);
    }
}

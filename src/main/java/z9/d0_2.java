package z9;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** The project's collection helpers under the name its code uses (Kotlin's listOf). */
public final class d0_2 {
    private d0_2() {
    }

    /** A one-element list. */
    public static List m(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** The elements as a list. */
    public static List n(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}

package e9;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** The project's collection helpers under the name its code uses: R is Kotlin's sortedWith. */
public final class r_2 {
    private r_2() {
    }

    /** A new list of the elements in the comparator's order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List R(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }
}

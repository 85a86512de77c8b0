package lists;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** mutableListOf(elements) under the name the code calls (the adapters keep and change the list). */
public final class Lists {
    private Lists() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return new ArrayList<>(CollectionsKt.listOf(elements));
    }
}

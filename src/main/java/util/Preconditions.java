package util;

import java.util.List;

import kotlin.collections.ArraysKt;

/** listOf(elements) under the name the code calls. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }
}

package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The code's name for Kotlin's empty list (kotlin.collections.EmptyList, internal to Kotlin). */
public final class EmptyList {
    private EmptyList() {
    }

    public static final List INSTANCE = CollectionsKt.emptyList();
}

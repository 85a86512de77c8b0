package scope;

import java.util.List;

/** listOf(elements) under the name ScanFilesSuspend calls: util.Preconditions's. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return util.Preconditions.listOf(elements);
    }
}

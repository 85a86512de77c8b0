package lazy;

import kotlin.LazyThreadSafetyMode;

/** How a lazy value guards its first computation (the code names SYNCHRONIZED, PUBLICATION and NONE). */
public enum LazyMode {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
    NONE(LazyThreadSafetyMode.NONE);

    private final LazyThreadSafetyMode mode;

    LazyMode(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }

    public LazyThreadSafetyMode kotlinMode() {
        return mode;
    }
}

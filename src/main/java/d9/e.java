package d9;

import kotlin.LazyThreadSafetyMode;

/** The code's name for LazyThreadSafetyMode. */
public enum e {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
    NONE(LazyThreadSafetyMode.NONE);

    public final LazyThreadSafetyMode mode;

    e(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}

package flows;

import kotlinx.coroutines.flow.SharingStarted;

/** The sharing start the view models' state flows use: started with the first collector, kept after. */
public final class SharingStartedPolicy {
    private SharingStartedPolicy() {
    }

    public static SharingStarted defaultPolicy() {
        return SharingStarted.Companion.getLazily();
    }
}

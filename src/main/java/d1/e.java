package d1;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/** The project's Koin accessor, under the name the code calls it by. */
public final class e {
    private e() {
    }

    /** The started Koin instance. */
    public static Koin h() {
        return GlobalContext.INSTANCE.get();
    }
}

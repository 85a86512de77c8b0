package util;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

/** The started Koin instance, under each name the code asks for it by. */
public final class KoinHolder {
    private KoinHolder() {
    }

    public static Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public static Koin koin() {
        return getKoin();
    }

    public static Koin current() {
        return getKoin();
    }

    public static Koin get() {
        return getKoin();
    }
}

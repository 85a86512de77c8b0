package ra;

import okhttp3.internal.platform.Platform;

/** OkHttp's Platform under the name the code uses: a is the running platform, j(a, message, 0, 6) logs at INFO. */
public final class l_2 {
    public static final l_2 a = new l_2();

    public static void j(l_2 platform, String message, int level, int defaults) {
        Platform.get().log(message, Platform.INFO, null);
    }
}

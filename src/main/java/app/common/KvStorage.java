/*
 * Static string storage backed by a single MMKV instance, created lazily from MmkvProvider on
 * first use.
 */
package app.common;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;

public abstract class KvStorage {

    public static final Lazy mmkvLazy = kotlin.LazyKt.lazy(MmkvProvider.INSTANCE);

    public static Object getStoredString(String key) {
        String value = mmkv().decodeString(key, "");
        // A missing key or a null decode both come back as an empty string, so callers never get
        // null.
        return value != null ? value : "";
    }

    public static MMKV mmkv() {
        return (MMKV) mmkvLazy.getValue();
    }

    public static void putString(String value, String key) {
        // The parameters take the value first and the key second, the reverse of encode.
        mmkv().encode(key, value);
    }
}

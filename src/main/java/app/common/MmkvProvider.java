package app.common;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function0;

/** Supplies the default MMKV instance to KvStorage's lazy holder. */
public final class MmkvProvider implements Function0<MMKV> {
    public static final MmkvProvider INSTANCE = new MmkvProvider();

    @Override
    public MMKV invoke() {
        return MMKV.defaultMMKV();
    }
}

/*
 * Wraps MMKV decodeInt(key, default) as a three-argument function over store, key and default;
 * PrefDelegates.intDelegate uses it.
 */
package com.net.ping;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

public final class MmkvIntDecoder extends FunctionReferenceImpl implements Function3 {

    public static final MmkvIntDecoder INSTANCE = new MmkvIntDecoder();

    public MmkvIntDecoder() {
        super(3, MMKV.class, "decodeInt", "decodeInt(Ljava/lang/String;I)I", 0);
    }

    public final Integer invoke(MMKV p0, String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.decodeInt(key, defaultValue);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The default passes through intValue, so a Long or Double default is truncated to an int.
        return invoke((MMKV) o, (String) o1, ((Number) o2).intValue());
    }
}

/*
 * Wraps MMKV encode(key, float) as a three-argument function over store, key and value, returning
 * MMKV's success flag.
 */
package com.net.ping;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

public final class MmkvFloatEncoder extends FunctionReferenceImpl implements Function3 {

    public static final MmkvFloatEncoder INSTANCE = new MmkvFloatEncoder();

    public MmkvFloatEncoder() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;F)Z", 0);
    }

    public final Boolean invoke(MMKV p0, String key, float value) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.encode(key, value);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The value is unboxed from any Number, so a Double is narrowed to float before it is
        // stored.
        return invoke((MMKV) o, (String) o1, ((Number) o2).floatValue());
    }
}

/*
 * Wraps MMKV encode(key, int) as a three-argument function over store, key and value, returning
 * MMKV's success flag.
 */
package com.net.ping;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

public final class MmkvIntEncoder extends FunctionReferenceImpl implements Function3 {

    public static final MmkvIntEncoder INSTANCE = new MmkvIntEncoder();

    public MmkvIntEncoder() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;I)Z", 0);
    }

    public final Boolean invoke(MMKV p0, String key, int value) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.encode(key, value);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The value passes through intValue, so a Long above the int range is cut down before it
        // is stored.
        return invoke((MMKV) o, (String) o1, ((Number) o2).intValue());
    }
}

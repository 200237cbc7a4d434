/*
 * Wraps MMKV decodeFloat(key, default) as a three-argument function over store, key and default,
 * so delegates can read float values.
 */
package com.net.ping;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

public final class MmkvFloatDecoder extends FunctionReferenceImpl implements Function3 {

    public static final MmkvFloatDecoder INSTANCE = new MmkvFloatDecoder();

    public MmkvFloatDecoder() {
        super(3, MMKV.class, "decodeFloat", "decodeFloat(Ljava/lang/String;F)F", 0);
    }

    public final Float invoke(MMKV p0, String p2, float defaultValue) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.decodeFloat(p2, defaultValue);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The default may arrive as any Number; floatValue converts it, so an Integer default is
        // accepted as well.
        return invoke((MMKV) o, (String) o1, ((Number) o2).floatValue());
    }
}

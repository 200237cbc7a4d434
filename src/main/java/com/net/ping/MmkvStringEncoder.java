/*
 * Wraps MMKV encode(key, String) as a three-argument function over store, key and value, returning
 * MMKV's success flag; defaultDelegate pairs it with MmkvStringDecoder.
 */
package com.net.ping;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

public final class MmkvStringEncoder extends FunctionReferenceImpl implements Function3 {

    public static final MmkvStringEncoder INSTANCE = new MmkvStringEncoder();

    public MmkvStringEncoder() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;Ljava/lang/String;)Z", 0);
    }

    public final Boolean invoke(MMKV p0, String key, String value) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.encode(key, value);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // A value that is not a String fails the cast with ClassCastException before it reaches
        // MMKV.
        return invoke((MMKV) o, (String) o1, (String) o2);
    }
}

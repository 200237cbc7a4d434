/*
 * Wraps MMKV.encode for long values as a three-argument function reference taking the store, key
 * and value, and returns MMKV's success flag.
 */
package com.net.ping;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

public final class MmkvEncodeLong extends FunctionReferenceImpl implements Function3 {
    public static final MmkvEncodeLong INSTANCE = new MmkvEncodeLong();

    public MmkvEncodeLong() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;J)Z", 0);
    }

    public final Boolean invoke(MMKV mmkv, String p1, long p2) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return Boolean.valueOf(mmkv.encode(p1, p2));
    }

    @Override
    public Object invoke(Object receiver, Object key, Object value) {
        return invoke((MMKV) receiver, (String) key, ((Number) value).longValue());
    }
}

/*
 * Wraps MMKV decodeLong(key, default) as a three-argument function over store, key and default;
 * PrefDelegates.longDelegate uses it.
 */
package com.net.ping;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

public final class MmkvLongDecoder extends FunctionReferenceImpl implements Function3 {

    public static final MmkvLongDecoder INSTANCE = new MmkvLongDecoder();

    public MmkvLongDecoder() {
        super(3, MMKV.class, "decodeLong", "decodeLong(Ljava/lang/String;J)J", 0);
    }

    public final Long invoke(MMKV p0, String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.decodeLong(key, defaultValue);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The default passes through longValue, so an Integer default such as a boxed 0 widens to
        // a long.
        return invoke((MMKV) o, (String) o1, ((Number) o2).longValue());
    }
}

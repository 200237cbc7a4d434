/*
 * Wraps MMKV decodeString(key, default) as a three-argument function over store, key and default.
 * AppConfigStore's mDohId delegate and PrefDelegates.namedDelegate use it.
 */
package com.net.ping;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

public final class MmkvNullableStringDecoder extends FunctionReferenceImpl implements Function3 {

    public static final MmkvNullableStringDecoder INSTANCE = new MmkvNullableStringDecoder();

    public MmkvNullableStringDecoder() {
        super(3, MMKV.class, "decodeString", "decodeString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        return invoke((MMKV) o, (String) o1, (String) o2);
    }

    /**
     * Only the store is checked for null; the key and the default, which may be null, go to MMKV
     * unchanged.
     */
    public final String invoke(MMKV p0, String p2, String p3) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.decodeString(p2, p3);
    }
}

/*
 * Wraps MMKV decodeString(key, default) as a three-argument function over store, key and default.
 * PrefDelegates.defaultDelegate pairs it with a null default.
 */
package com.net.ping;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

public final class MmkvStringDecoder extends FunctionReferenceImpl implements Function3 {

    public static final MmkvStringDecoder INSTANCE = new MmkvStringDecoder();

    public MmkvStringDecoder() {
        super(3, MMKV.class, "decodeString", "decodeString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        return invoke((MMKV) o, (String) o1, (String) o2);
    }

    /**
     * Only the store is checked for null; the key and the default go straight to MMKV.
     */
    public final String invoke(MMKV p0, String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.decodeString(key, defaultValue);
    }
}

/*
 * Wraps MMKV encode(key, String) as a three-argument function over store, key and value; it pairs
 * with MmkvNullableStringDecoder.
 */
package com.net.ping;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

public final class MmkvStringWriter extends FunctionReferenceImpl implements Function3 {

    public static final MmkvStringWriter INSTANCE = new MmkvStringWriter();

    public MmkvStringWriter() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;Ljava/lang/String;)Z", 0);
    }

    /**
     * Only the store is checked for null; the key and value go to MMKV unchanged.
     */
    public final Boolean invoke(MMKV p0, String key, String value) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.encode(key, value);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        return invoke((MMKV) o, (String) o1, (String) o2);
    }
}

/*
 * Wraps MMKV.encode for boolean values as a three-argument function reference taking the store,
 * key and value, and returns MMKV's success flag boxed.
 */
package com.net.ping;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

public final class MmkvEncodeBoolean extends FunctionReferenceImpl implements Function3 {
    public static final MmkvEncodeBoolean INSTANCE = new MmkvEncodeBoolean();

    public MmkvEncodeBoolean() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;Z)Z", 0);
    }

    public final Boolean invoke(MMKV mmkv, String p1, boolean p2) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return Boolean.valueOf(mmkv.encode(p1, p2));
    }

    @Override
    public Object invoke(Object receiver, Object key, Object value) {
        return invoke((MMKV) receiver, (String) key, ((Boolean) value).booleanValue());
    }
}

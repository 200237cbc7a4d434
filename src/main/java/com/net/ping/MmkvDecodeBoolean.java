/*
 * Wraps MMKV.decodeBool as a three-argument Kotlin function reference: the store, the key, and a
 * default returned when the key is absent.
 */
package com.net.ping;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

public final class MmkvDecodeBoolean extends FunctionReferenceImpl implements Function3 {
    public static final MmkvDecodeBoolean INSTANCE = new MmkvDecodeBoolean();

    public MmkvDecodeBoolean() {
        super(3, MMKV.class, "decodeBool", "decodeBool(Ljava/lang/String;Z)Z", 0);
    }

    public final Boolean invoke(MMKV mmkv, String p1, boolean p2) {
        Intrinsics.checkNotNullParameter(mmkv, "p0");
        return Boolean.valueOf(mmkv.decodeBool(p1, p2));
    }

    @Override
    public Object invoke(Object receiver, Object key, Object defaultValue) {
        return invoke((MMKV) receiver, (String) key, ((Boolean) defaultValue).booleanValue());
    }
}

/*
 * Wraps MMKV encode(key, Set) as a three-argument function over store, key and string set,
 * returning MMKV's success flag.
 */
package com.net.ping;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

import java.util.Set;

public final class MmkvStringSetEncoder extends FunctionReferenceImpl implements Function3 {

    public static final MmkvStringSetEncoder INSTANCE = new MmkvStringSetEncoder();

    public MmkvStringSetEncoder() {
        super(3, MMKV.class, "encode", "encode(Ljava/lang/String;Ljava/util/Set;)Z", 0);
    }

    public final Boolean invoke(MMKV p0, String key, Set<String> value) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.encode(key, value);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The value is cast to a raw Set, so the element types are not checked before the set is
        // handed to MMKV.
        return invoke((MMKV) o, (String) o1, (Set) o2);
    }
}

/*
 * Wraps MMKV decodeStringSet(key, default) as a three-argument function over store, key and
 * default set; CacheSettings uses it for sbGame.
 */
package com.net.ping;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

import java.util.Set;

public final class MmkvStringSetDecoder extends FunctionReferenceImpl implements Function3 {

    public static final MmkvStringSetDecoder INSTANCE = new MmkvStringSetDecoder();

    public MmkvStringSetDecoder() {
        super(3, MMKV.class, "decodeStringSet", "decodeStringSet(Ljava/lang/String;Ljava/util/Set;)Ljava/util/Set;", 0);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        return invoke((MMKV) o, (String) o1, (Set) o2);
    }

    /**
     * The default set goes to MMKV unchanged, so CacheSettings gets its empty set back when the
     * key is absent.
     */
    public final Set<String> invoke(MMKV p0, String p2, Set<String> set) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.decodeStringSet(p2, set);
    }
}

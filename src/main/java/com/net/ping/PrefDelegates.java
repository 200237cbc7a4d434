/*
 * Builds the delegates that the settings classes use, and decides which MMKV store an owner writes
 * to. The string factories return MmkvPropertyDelegate instances; the boolean, long and int
 * factories return CastManager instances built from matching decoder and encoder pairs.
 */
package com.net.ping;

import kotlin.Lazy;
import com.utils.AndroidUtilsKt;
import com.prefs.CastManager;
import com.app.http.AppDependencyProvider;
import com.tencent.mmkv.MMKV;

public abstract class PrefDelegates {

    /**
     * Shared default store for owners that are not ConfigProvider; NoticeStore also returns it.
     */
    public static final Lazy lazyMmkv = AndroidUtilsKt.createSynchronizedLazy(new AppDependencyProvider(9));

    public static MmkvPropertyDelegate defaultDelegate() {
        // Null default, so reading an unset key yields null.
        return new MmkvPropertyDelegate(MmkvStringDecoder.INSTANCE, MmkvStringEncoder.INSTANCE, null);
    }

    /**
     * The argument becomes the default value read back when the key is absent; the key still comes
     * from the property's name.
     */
    public static final MmkvPropertyDelegate namedDelegate(final String name) {
        return new MmkvPropertyDelegate(MmkvNullableStringDecoder.INSTANCE, MmkvStringWriter.INSTANCE, name);
    }

    public static final CastManager<Boolean> boolDelegate(boolean z) {
        return new CastManager(MmkvDecodeBoolean.INSTANCE, MmkvEncodeBoolean.INSTANCE, Boolean.valueOf(z));
    }

    public static final CastManager longDelegate() {
        // Reading an unset key yields the default 0L.
        return new CastManager(MmkvLongDecoder.INSTANCE, MmkvEncodeLong.INSTANCE, Long.valueOf(0L));
    }

    // owners that provide their own MMKV instance use it, everything else shares the default one
    public static final MMKV getMmkv(Object obj) {
        if (obj instanceof ConfigProvider) {
            return ((ConfigProvider) obj).getMmkv();
        }
        return (MMKV) lazyMmkv.getValue();
    }

    public static final CastManager intDelegate(int i) {
        return new CastManager(MmkvIntDecoder.INSTANCE, MmkvIntEncoder.INSTANCE, Integer.valueOf(i));
    }
}

/*
 * Singleton giving access to an MMKV store that is created lazily and to one string property,
 * config, read through configKey. The property is described by the KProperty at properties[0],
 * which callers pass along with INSTANCE to configKey.getValue, as GameConfigCache does.
 */
package com.game;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import com.velvinia.callbacks.ObjectFactory;
import com.net.ping.ConfigProvider;
import com.net.ping.MmkvPropertyDelegate;
import com.net.ping.PrefDelegates;
import com.utils.AndroidUtilsKt;
import kotlin.Lazy;
import com.tencent.mmkv.MMKV;

public final class MmkvProvider implements ConfigProvider {
    public static final KProperty[] properties;
    public static final MmkvProvider INSTANCE;
    public static final Lazy mmkvLazy;
    public static final MmkvPropertyDelegate configKey;

    @Override
    public final MMKV getMmkv() {
        // The synchronized lazy builds the store once, even when several threads call getMmkv for
        // the first time at the same moment.
        return (MMKV) mmkvLazy.getValue();
    }

    static {
        PropertyReference1Impl configProperty = new PropertyReference1Impl(MmkvProvider.class, "config", "getConfig()Ljava/lang/String;", 0);
        properties = new KProperty[]{Reflection.property1(configProperty)};
        INSTANCE = new MmkvProvider();
        // Creation is deferred until getMmkv is first called.
        mmkvLazy = AndroidUtilsKt.createSynchronizedLazy(new ObjectFactory(9));
        configKey = PrefDelegates.defaultDelegate();
    }
}

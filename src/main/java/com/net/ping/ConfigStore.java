/*
 * Keeps two configuration lists in an MMKV store behind one shared instance. The MMKV instance is
 * built on first use through a synchronized lazy. Each list is read and written through a delegate
 * holder that is given the matching KProperty and a default object. The properties array must keep
 * the order group list then domain list, because the getters and setters index it by position.
 */
package com.net.ping;

import com.app.http.AppDependencyProvider;
import com.c.data.StaticDomainList;
import com.c.data.StaticGroupList;
import kotlin.Lazy;
import com.alvanex.Logger2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import com.audio.AudioListenerHolder;
import com.tencent.mmkv.MMKV;
import kotlin.reflect.KProperty;
import com.utils.AndroidUtilsKt;

public final class ConfigStore implements ConfigProvider {
    public static final KProperty[] properties;
    public static final ConfigStore INSTANCE;
    public static final Lazy mmkvLazy;
    public static final AudioListenerHolder staticGroupListDelegate;
    public static final AudioListenerHolder staticDomainListDelegate;

    @Override
    public final MMKV getMmkv() {
        return (MMKV) mmkvLazy.getValue();
    }

    static {
        PropertyReference1Impl groupListRef = new PropertyReference1Impl(ConfigStore.class, "staticGroupList", "getStaticGroupList()Lcom/c/data/StaticGroupList;", 0);
        ReflectionFactory factory = new ReflectionFactory();
        properties = new KProperty[]{factory.property1(groupListRef), Logger2.propertyOf(ConfigStore.class, "staticDomainList", "getStaticDomainList()Lcom/c/data/StaticDomainList;", 0, factory)};
        INSTANCE = new ConfigStore();
        // Built only on the first getMmkv call, and at most once even under concurrent access.
        mmkvLazy = AndroidUtilsKt.createSynchronizedLazy(new AppDependencyProvider(8));
        Class cls = StaticGroupList.class;
        StaticGroupList defaultValue = new StaticGroupList();
        // Each delegate gets its own class token and a default instance created once at class
        // load.
        staticGroupListDelegate = new AudioListenerHolder(cls, 25, defaultValue, false);
        Class cls2 = StaticDomainList.class;
        StaticDomainList defaultValue2 = new StaticDomainList();
        staticDomainListDelegate = new AudioListenerHolder(cls2, 25, defaultValue2, false);
    }

    public final StaticGroupList getStaticGroupList() {
        KProperty property = properties[0];
        return (StaticGroupList) staticGroupListDelegate.getValue(this, property);
    }

    public final void setStaticGroupList(StaticGroupList value) {
        staticGroupListDelegate.setValue(this, properties[0], value);
    }

    public final StaticDomainList getStaticDomainList() {
        return (StaticDomainList) staticDomainListDelegate.getValue(this, properties[1]);
    }

    public final void setStaticDomainList(StaticDomainList value) {
        staticDomainListDelegate.setValue(this, properties[1], value);
    }
}

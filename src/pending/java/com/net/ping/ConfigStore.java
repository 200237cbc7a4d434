package com.net.ping;

import com.app.http.AppDependencyProvider;
import com.c.data.StaticDomainList;
import com.c.data.StaticGroupList;
import kotlin.Lazy;
import com.alvanex.Logger2;
import com.ixtafen.PropertyRef;
import com.ixtafen.Reflect;
import com.ixtafen.TypeFactory;
import com.zalneren.AudioListenerHolder;
import com.tencent.mmkv.MMKV;
import com.welnezo.ItemProvider2;
import com.utils.AndroidUtilsKt;

/**
 * Singleton whose settings live in MMKV, created lazily and read through property delegates.
 */
public final class ConfigStore implements ConfigProvider {
    public static final ItemProvider2[] properties;
    public static final ConfigStore INSTANCE;
    public static final Lazy mmkvLazy;
    public static final AudioListenerHolder staticGroupListDelegate;
    public static final AudioListenerHolder staticDomainListDelegate;

    @Override
    public final MMKV getMmkv() {
        return (MMKV) mmkvLazy.getValue();
    }

    static {
        PropertyRef groupListRef = new PropertyRef(ConfigStore.class, "staticGroupList", "getStaticGroupList()Lcom/c/data/StaticGroupList;", 0);
        TypeFactory factory = Reflect.factory;
        // The order of this array matters: index 0 is the group list and index 1 the domain list,
        // and the getters look up their entry by index.
        properties = new ItemProvider2[]{factory.property(groupListRef), Logger2.propertyOf(ConfigStore.class, "staticDomainList", "getStaticDomainList()Lcom/c/data/StaticDomainList;", 0, factory)};
        INSTANCE = new ConfigStore();
        // A synchronized lazy means the MMKV instance is built once, on first use, even with
        // concurrent callers.
        mmkvLazy = AndroidUtilsKt.createSynchronizedLazy(new AppDependencyProvider(8));
        Class cls = StaticGroupList.class;
        StaticGroupList defaultValue = new StaticGroupList(null, 1, null);
        // Each delegate returns its empty default object when nothing is stored; both are built
        // with the same numeric code 25.
        staticGroupListDelegate = new AudioListenerHolder(cls, 25, defaultValue, false);
        Class cls2 = StaticDomainList.class;
        StaticDomainList defaultValue2 = new StaticDomainList(null, 1, null);
        staticDomainListDelegate = new AudioListenerHolder(cls2, 25, defaultValue2, false);
    }

    public final StaticGroupList getStaticGroupList() {
        ItemProvider2 property = properties[0];
        return (StaticGroupList) staticGroupListDelegate.getValue(this, property);
    }
}

/*
 * Keeps cache-related choices and lists in a dedicated MMKV store. The class implements
 * ConfigProvider, so PrefDelegates.getMmkv hands every delegate the store from mmkvLazy instead of
 * the shared default. Each accessor pairs a delegate with the property reference at a fixed index
 * of delegatedProperties, and for MmkvPropertyDelegate the name of that reference is the key. The
 * static block must fill delegatedProperties before any accessor runs.
 */
package com.net.ping;

import com.c.data.DomainTxtList;
import com.c.data.LineList;
import kotlin.collections.EmptySet;
import com.audio.AudioListenerHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.Lazy;
import com.utils.AndroidUtilsKt;
import com.alvanex.Logger2;
import com.app.http.AppDependencyProvider;
import kotlin.reflect.KProperty;
import com.tencent.mmkv.MMKV;

import java.util.Set;

public final class CacheSettings implements ConfigProvider {

    /**
     * Index map: 0 sbGame, 1 lastCache, 2 lastLogic, 3 lastGame, 4 lastTxtDomain, 5 lastTxtTime, 6
     * txtLocal, 7 txtRemote, 8 lineList, 9 lastLineId. An accessor that passes the wrong index
     * reads or writes another key.
     */
    public static final KProperty[] delegatedProperties;
    public static final CacheSettings INSTANCE;
    /**
     * Source of this class's own store, read through getMmkv by every delegate owned here.
     */
    public static final Lazy mmkvLazy;
    /**
     * String-set delegate whose default is the empty set, so getSbGame returns an empty set rather
     * than null when nothing is stored.
     */
    public static final MmkvPropertyDelegate defaultStringSetDelegate;
    public static final MmkvPropertyDelegate lastCacheDelegate;
    public static final MmkvPropertyDelegate lastLogicDelegate;
    public static final MmkvPropertyDelegate lastGameDelegate;
    public static final MmkvPropertyDelegate lastTxtDomainDelegate;
    /**
     * Holders for whole objects of the named classes, each built with an empty instance of that
     * class as its default argument.
     */
    public static final AudioListenerHolder txtLocalCache;
    public static final AudioListenerHolder txtRemoteCache;
    public static final AudioListenerHolder lineListCache;
    public static final MmkvPropertyDelegate lastLineIdDelegate;

    static {
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(CacheSettings.class, "sbGame", "getSbGame()Ljava/util/Set;", 0);
        ReflectionFactory reflectionFactory = new ReflectionFactory();
        delegatedProperties = new KProperty[]{reflectionFactory.property1(propertyReference1Impl),
                Logger2.createMutableProperty1(CacheSettings.class, "lastCache", "getLastCache()Ljava/lang/String;", 0, reflectionFactory),
                Logger2.createMutableProperty1(CacheSettings.class, "lastLogic", "getLastLogic()Ljava/lang/String;", 0, reflectionFactory),
                Logger2.createMutableProperty1(CacheSettings.class, "lastGame", "getLastGame()Ljava/lang/String;", 0, reflectionFactory),
                Logger2.createMutableProperty1(CacheSettings.class, "lastTxtDomain", "getLastTxtDomain()Ljava/lang/String;", 0, reflectionFactory),
                Logger2.createMutableProperty1(CacheSettings.class, "lastTxtTime", "getLastTxtTime()J", 0, reflectionFactory),
                Logger2.createMutableProperty1(CacheSettings.class, "txtLocal", "getTxtLocal()Lcom/c/data/DomainTxtList;", 0, reflectionFactory),
                Logger2.createMutableProperty1(CacheSettings.class, "txtRemote", "getTxtRemote()Lcom/c/data/DomainTxtList;", 0, reflectionFactory),
                Logger2.createMutableProperty1(CacheSettings.class, "lineList", "getLineList()Lcom/c/data/LineList;", 0, reflectionFactory),
                Logger2.createMutableProperty1(CacheSettings.class, "lastLineId", "getLastLineId()Ljava/lang/String;", 0, reflectionFactory)};
        INSTANCE = new CacheSettings();
        mmkvLazy = AndroidUtilsKt.createSynchronizedLazy(new AppDependencyProvider(6));
        Lazy lazy = PrefDelegates.lazyMmkv;
        EmptySet defaultSet = EmptySet.INSTANCE;
        Intrinsics.checkNotNullParameter(defaultSet, "default");
        defaultStringSetDelegate = new MmkvPropertyDelegate(MmkvStringSetDecoder.INSTANCE, MmkvStringSetEncoder.INSTANCE, defaultSet);
        // String delegates with a null default, so an absent key reads back as null.
        lastCacheDelegate = PrefDelegates.defaultDelegate();
        lastLogicDelegate = PrefDelegates.defaultDelegate();
        lastGameDelegate = PrefDelegates.defaultDelegate();
        lastTxtDomainDelegate = PrefDelegates.defaultDelegate();
        PrefDelegates.longDelegate();
        txtLocalCache = new AudioListenerHolder(DomainTxtList.class, 25, new DomainTxtList(), false);
        txtRemoteCache = new AudioListenerHolder(DomainTxtList.class, 25, new DomainTxtList(), false);
        lineListCache = new AudioListenerHolder(LineList.class, 25, new LineList(), false);
        lastLineIdDelegate = PrefDelegates.defaultDelegate();
    }

    /**
     * Reads the same delegate and index as getLastCache, so both methods return the same value.
     */
    public final String getLastCache2() {
        KProperty itemProvider2 = delegatedProperties[1];
        return (String) lastCacheDelegate.getValue(this, itemProvider2);
    }

    // Accessors of the delegated properties above, for the Kotlin callers (CacheSettings.INSTANCE.x).
    public final Set<String> getSbGame() {
        // The set comes from MMKV decodeStringSet under key sbGame, with the empty set as
        // fallback.
        return (Set<String>) defaultStringSetDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void setSbGame(Set<String> value) {
        defaultStringSetDelegate.setValue(this, delegatedProperties[0], value);
    }

    public final String getLastCache() {
        return (String) lastCacheDelegate.getValue(this, delegatedProperties[1]);
    }

    public final void setLastCache(String value) {
        // Goes through MmkvStringEncoder and stores the value under key lastCache in this class's
        // store.
        lastCacheDelegate.setValue(this, delegatedProperties[1], value);
    }

    public final String getLastLogic() {
        return (String) lastLogicDelegate.getValue(this, delegatedProperties[2]);
    }

    public final void setLastLogic(String value) {
        lastLogicDelegate.setValue(this, delegatedProperties[2], value);
    }

    public final String getLastGame() {
        return (String) lastGameDelegate.getValue(this, delegatedProperties[3]);
    }

    public final void setLastGame(String value) {
        lastGameDelegate.setValue(this, delegatedProperties[3], value);
    }

    public final String getLastTxtDomain() {
        return (String) lastTxtDomainDelegate.getValue(this, delegatedProperties[4]);
    }

    public final void setLastTxtDomain(String value) {
        lastTxtDomainDelegate.setValue(this, delegatedProperties[4], value);
    }

    /**
     * Only a getter exists for txtLocal; it reads through the holder at index 6.
     */
    public final DomainTxtList getTxtLocal() {
        return (DomainTxtList) txtLocalCache.getValue(this, delegatedProperties[6]);
    }

    public final DomainTxtList getTxtRemote() {
        return (DomainTxtList) txtRemoteCache.getValue(this, delegatedProperties[7]);
    }

    /**
     * Replaces the remote list held at index 7, which getTxtRemote reads back.
     */
    public final void setTxtRemote(DomainTxtList value) {
        txtRemoteCache.setValue(this, delegatedProperties[7], value);
    }

    public final LineList getLineList() {
        return (LineList) lineListCache.getValue(this, delegatedProperties[8]);
    }

    public final void setLineList(LineList value) {
        lineListCache.setValue(this, delegatedProperties[8], value);
    }

    public final String getLastLineId() {
        // Null until setLastLineId has stored a value under key lastLineId.
        return (String) lastLineIdDelegate.getValue(this, delegatedProperties[9]);
    }

    public final void setLastLineId(String value) {
        lastLineIdDelegate.setValue(this, delegatedProperties[9], value);
    }

    @Override
    public final MMKV getMmkv() {
        // Every delegate of this class obtains its store here, through PrefDelegates.getMmkv.
        return (MMKV) mmkvLazy.getValue();
    }
}

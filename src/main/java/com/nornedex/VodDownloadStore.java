/*
 * Holds a single shared VodDownloadStore backed by the MMKV store with ID mVodDownload, created
 * once when the class is initialized. getMmkv exposes that store through ConfigProvider.
 * getEpisodeList reads a LocalEpisodeList through episodeListDelegate, which is built with the
 * class and a fresh empty LocalEpisodeList.
 */
package com.nornedex;

import kotlin.reflect.KProperty;
import com.audio.AudioListenerHolder;
import com.c.data.LocalEpisodeList;
import com.net.ping.ConfigProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import com.tencent.mmkv.MMKV;

public final class VodDownloadStore implements ConfigProvider {
    public static final VodDownloadStore INSTANCE;
    public static final AudioListenerHolder episodeListDelegate;
    public static final com.tencent.mmkv.MMKV mmkv;
    /**
     * The single property reference describes episodeList and is passed to the delegate on every
     * read.
     */
    public static final KProperty[] properties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(VodDownloadStore.class, "episodeList", "getEpisodeList()Lcom/c/data/LocalEpisodeList;", 0))};

    static {
        VodDownloadStore vodDownloadStore = new VodDownloadStore();
        INSTANCE = vodDownloadStore;
        MMKV mmkv2 = MMKV.mmkvWithID("mVodDownload");
        // Throws during class initialization if the store could not be obtained, instead of
        // leaving mmkv null.
        Intrinsics.checkNotNullExpressionValue(mmkv2, "mmkvWithID(...)");
        mmkv = mmkv2;
        episodeListDelegate = new AudioListenerHolder(LocalEpisodeList.class, 25, new LocalEpisodeList(), false);
    }

    @Override // com.net.ping.ConfigProvider
    public final MMKV getMmkv() {
        return mmkv;
    }

    public final LocalEpisodeList getEpisodeList() {
        Object value = episodeListDelegate.getValue(this, properties[0]);
        // The cast assumes the delegate returns a LocalEpisodeList.
        return (LocalEpisodeList) value;
    }
}

package com.velvinia.callbacks;

import com.solrenix.film.video.data.VodSearchHistory;
import com.tencent.mmkv.MMKV;

/**
 * Holds the stored search history; getMmkv supplies the MMKV store the history property reads and
 * writes.
 */
public final class SearchHistoryHolder implements com.common.MmkvOwner {
    public static final kotlin.reflect.KProperty[] properties;
    public static final SearchHistoryHolder INSTANCE;
    public static final com.lang.LazyValue historyLazy;
    public static final com.prefs.AudioListenerHolder historyProperty;

    static {
        com.jvm.PropertyRef ref = new com.jvm.PropertyRef(SearchHistoryHolder.class, "vodSearchHistory",
                "getVodSearchHistory()Lcom/solrenix/film/video/data/VodSearchHistory;", 0);
        properties = new kotlin.reflect.KProperty[]{com.jvm.Reflections.factory.property(ref)};
        INSTANCE = new SearchHistoryHolder();
        // The MMKV instance is created lazily on first getMmkv call, not when the class loads.
        historyLazy = com.utils.AndroidUtilsKt.lazyOf(new ObjectFactory(1));
        Class<VodSearchHistory> historyClass = VodSearchHistory.class;
        // An empty history is the default value used when nothing is stored yet.
        VodSearchHistory history = new VodSearchHistory(null, 1, null);
        historyProperty = new com.prefs.AudioListenerHolder(historyClass, 25, history, false);
    }

    @Override
    public final MMKV getMmkv() {
        return (MMKV) historyLazy.getValue();
    }
}

/*
 * A singleton that keeps a VodSearchHistory value in MMKV storage. getMmkv returns the MMKV
 * instance that historyLazy builds on first access from ObjectFactory(1). The history getter and
 * setter delegate to historyProperty, passing properties[0] as the property reference.
 * historyProperty is constructed with the VodSearchHistory class and a new VodSearchHistory
 * instance.
 */
package com.velvinia.callbacks;

import com.solrenix.film.video.data.VodSearchHistory;
import com.tencent.mmkv.MMKV;

public final class SearchHistoryHolder implements com.net.ping.ConfigProvider {
    public static final kotlin.reflect.KProperty[] properties;
    public static final SearchHistoryHolder INSTANCE;
    public static final kotlin.Lazy historyLazy;
    public static final com.audio.AudioListenerHolder historyProperty;

    static {
        // properties is assigned before any getter or setter can run, because both index
        // properties[0]; the static block fills it first.
        kotlin.jvm.internal.PropertyReference1Impl ref = new kotlin.jvm.internal.PropertyReference1Impl(SearchHistoryHolder.class, "vodSearchHistory",
                "getVodSearchHistory()Lcom/solrenix/film/video/data/VodSearchHistory;", 0);
        properties = new kotlin.reflect.KProperty[]{kotlin.jvm.internal.Reflection.property1(ref)};
        INSTANCE = new SearchHistoryHolder();
        // The lazy is created here but only evaluated when getMmkv is first called.
        historyLazy = kotlin.LazyKt.lazy(new ObjectFactory(1));
        Class<VodSearchHistory> historyClass = VodSearchHistory.class;
        VodSearchHistory history = new VodSearchHistory();
        historyProperty = new com.audio.AudioListenerHolder(historyClass, 25, history, false);
    }

    @Override
    public final MMKV getMmkv() {
        return (MMKV) historyLazy.getValue();
    }

    public final VodSearchHistory getVodSearchHistory() {
        return (VodSearchHistory) historyProperty.getValue(this, properties[0]);
    }

    public final void setVodSearchHistory(VodSearchHistory value) {
        historyProperty.setValue(this, properties[0], value);
    }
}

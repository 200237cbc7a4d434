/*
 * Saves the latest marketing answer as JSON and merges its places into a shared map keyed by id,
 * which ItemInfoProvider reads.
 */
package com.marketing;

import com.c.marketing.base.AdPlaceInfo;
import com.c.marketing.base.AppMarketingInfo;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's ad places: the last marketing answer is kept in MMKV under "appMarketing" (startup
 * reads it back before the network answers), and adPlaces maps each place id to its place.
 */
public final class MarketingManager {
    /**
     * The store with id marketing is opened on the first getValue, so nothing opens it until
     * something is saved.
     */
    public static final Lazy<MMKV> mmkv = LazyKt.lazy(() -> MMKV.mmkvWithID("marketing"));
    public static final LinkedHashMap<String, AdPlaceInfo> adPlaces = new LinkedHashMap<>();

    private MarketingManager() {
    }

    /** Keeps a fresh marketing answer: saved for the next start, and its places put in adPlaces. */
    public static void store(AppMarketingInfo info) {
        mmkv.getValue().encode("appMarketing", new Gson().toJson(info));
        for (AdPlaceInfo place : info.getData()) {
            // The map is merged, not cleared: a place missing from the new answer stays, and a
            // repeated id takes the later place but keeps its first position in iteration order.
            adPlaces.put(place.getId(), place);
        }
    }
}

/*
 * Static Java views of MarketingManager's place map and store, both read once when the class
 * loads.
 */
package com.ads;

import com.c.marketing.base.AdPlaceInfo;
import com.marketing.MarketingManager;

import kotlin.Lazy;

import java.util.LinkedHashMap;

/** The app's ad places by id, as the marketing answer gave them (MarketingManager.adPlaces). */
public final class AdPlaces {
    /**
     * Captured once at class load: it refers to the object adPlaces held then, so a later
     * reassignment there is not seen here.
     */
    public static final LinkedHashMap<String, AdPlaceInfo> placeInfos = MarketingManager.adPlaces;

    /** The marketing store the places are kept in (read by AppUtils before it looks a place up). */
    public static final Lazy lazyConfig = MarketingManager.mmkv;

    private AdPlaces() {
    }
}

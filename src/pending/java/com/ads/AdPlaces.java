package com.ads;

import com.c.marketing.base.AdPlaceInfo;
import com.marketing.MarketingManager;

import java.util.LinkedHashMap;

/** The app's ad places by id, as the marketing answer gave them (MarketingManager.adPlaces). */
public final class AdPlaces {
    public static final LinkedHashMap<String, AdPlaceInfo> placeInfos = MarketingManager.adPlaces;

    private AdPlaces() {
    }
}

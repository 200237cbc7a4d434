/*
 * Looks up ad items in MarketingManager.adPlaces by place id.
 */
package com.promo;

import com.c.marketing.base.AdPlaceInfo;
import com.c.marketing.base.ItemInfo;
import com.marketing.MarketingManager;

import java.util.List;

/** The ad items of the app's ad places, by place id. */
public final class PromoItems {
    private PromoItems() {
    }

    /** The first item of the place placeId, or null when the place is unknown or empty. */
    public static ItemInfo findItem(String placeId) {
        AdPlaceInfo place = MarketingManager.adPlaces.get(placeId);
        List<ItemInfo> items = place == null ? null : place.getItems();
        // A null or empty item list gives null, so callers test for null instead of risking an
        // index error; any items after the first are ignored.
        return items == null || items.isEmpty() ? null : items.get(0);
    }
}

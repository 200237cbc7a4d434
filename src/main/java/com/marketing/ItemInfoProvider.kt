/*
 * Reads an ad place's first item from MarketingManager.adPlaces, which store and MarketingObserver
 * fill.
 */
package com.marketing

import com.c.marketing.base.ItemInfo

object ItemInfoProvider {
    /** The first item of the ad place placeId; null when the place is unknown or empty. */
    fun find(placeId: String): ItemInfo? = MarketingManager.adPlaces[placeId]?.items?.firstOrNull()
}

/*
 * Has the same effect as MarketingManager.store, in the other order: the answer's places are
 * merged into adPlaces by id first, then its JSON is written under appMarketing.
 */
package com.marketing

import com.c.marketing.base.AppMarketingInfo
import com.google.gson.Gson

/**
 * Takes the ad units answer (kind 3: the main screen's fetch): its places replace the known ones
 * by id, and the answer is stored for the next start.
 */
class MarketingObserver(private val kind: Int) : (AppMarketingInfo) -> Unit {
    override fun invoke(info: AppMarketingInfo) {
        for (place in info.data) {
            MarketingManager.adPlaces[place.id] = place
        }
        MarketingManager.mmkv.value.encode("appMarketing", Gson().toJson(info))
    }
}

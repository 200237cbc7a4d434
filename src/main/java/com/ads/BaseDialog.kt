package com.ads

import com.c.marketing.base.AdPlaceInfo
import com.marketing.MarketingManager

/** The app's ad places by id, as the marketing answer gave them (MarketingManager.adPlaces). */
object BaseDialog {
    /**
     * A getter, so each read returns whatever MarketingManager.adPlaces holds at that moment.
     */
    val adPlaceInfos: Map<String, AdPlaceInfo> get() = MarketingManager.adPlaces
}

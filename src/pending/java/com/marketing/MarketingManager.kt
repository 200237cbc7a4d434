package com.marketing

import com.c.marketing.base.AdPlaceInfo
import com.tencent.mmkv.MMKV

/** The ad places known to the app, by id, and the store that keeps the last answer across starts. */
object MarketingManager {
    @JvmField
    val adPlaces = LinkedHashMap<String, AdPlaceInfo>()

    @JvmField
    val mmkv: Lazy<MMKV> = lazy { MMKV.mmkvWithID("marketing") }
}

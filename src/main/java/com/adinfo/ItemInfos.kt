package com.adinfo

import com.c.marketing.base.ItemInfo
import com.evnetra.ItemInfoParser

/** The ad item this JSON text describes, or null. */
fun String.parseItemInfo(): ItemInfo? = ItemInfoParser.parse(this)

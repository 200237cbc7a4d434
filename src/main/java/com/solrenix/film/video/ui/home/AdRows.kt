/*
 * Gives an ad item's image as a StaticImage and makes a loaded ad row clickable through
 * AdClickHandler, with an action number picked by the row's view type.
 */
package com.solrenix.film.video.ui.home

import android.widget.FrameLayout
import com.c.data.StaticImage
import com.c.marketing.base.ItemInfo
import com.velvinia.callbacks.AdClickHandler

/** The ad item's image as the image loader reads it (path, group). */
fun ItemInfo.imageStatic(): StaticImage = StaticImage(id, "", imagePath, imageGroup)

/**
 * Called once an ad row's image has loaded: from then on a tap on the row opens the ad (or starts
 * its download) through AdClickHandler.
 */
fun FrameLayout.trackAdItemClick(data: String, info: ItemInfo, linkUrl: String) {
    // Section ad rows pass action 8 and every other row passes 7.
    val action = if (this is VodSectionAdView) 8 else 7
    // Any earlier click listener on the row is replaced.
    setOnClickListener(AdClickHandler(data, info, this, linkUrl, action))
}

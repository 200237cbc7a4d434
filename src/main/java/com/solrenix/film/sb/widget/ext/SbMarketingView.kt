/*
 * A MarketingBoxView whose bind and loadAd both only call show with the place. clickArea is the
 * view itself, so a listener set on clickArea covers the whole banner.
 */
package com.solrenix.film.sb.widget.ext

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.c.marketing.ui.MarketingBoxView

/**
 * The ad banner of the sb screens: bind(place) shows that ad place (the ad service draws it, or
 * leaves the banner hidden when it has none). A click on the banner (clickArea) opens the ad.
 */
class SbMarketingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MarketingBoxView(context, attrs) {

    @JvmField
    val clickArea: View = this

    fun bind(place: String) = show(place)

    fun loadAd(place: String) = show(place)
}

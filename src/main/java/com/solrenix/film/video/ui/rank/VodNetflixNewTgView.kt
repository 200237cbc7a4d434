/*
 * Binds a netflixNew ad row: the item is only stored, and every bind asks the marketing box for
 * the same fixed place, so rows differ only in what the ad service returns.
 */
package com.solrenix.film.video.ui.rank

import android.content.Context
import android.util.AttributeSet
import com.app.adapter.ItemCallback
import com.c.marketing.ui.MarketingBoxView

/**
 * The ad row of the discover netflixNew list: each bound item names the ad place it shows (the ad
 * service draws it, or leaves the row hidden when it has none).
 */
class VodNetflixNewTgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MarketingBoxView(context, attrs), ItemCallback {

    var item: Any? = null
        private set

    override fun onItemChanged(value: Any?) {
        item = value
        show(PLACE)
    }

    companion object {
        const val PLACE = "netflixNew"
    }
}

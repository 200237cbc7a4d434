/*
 * Binds a topic ad row: each new item is only stored, and every bind asks the marketing box for
 * the same fixed topic place, whatever the item holds.
 */
package com.solrenix.film.video.ui.rank

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.app.adapter.ItemCallback
import com.c.marketing.ui.MarketingBoxView

/**
 * The ad row of the topic lists: each bound item shows the topic ad place (the ad service draws it,
 * or leaves the row hidden when it has none). A click on the row (clickArea) opens the ad.
 */
class VodTopicTgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MarketingBoxView(context, attrs), ItemCallback {

    /**
     * The whole view is the click target, so a tap anywhere on the row counts.
     */
    @JvmField
    val clickArea: View = this

    var item: Any? = null
        private set

    override fun onItemChanged(value: Any?) {
        item = value
        show(PLACE)
    }

    companion object {
        const val PLACE = "topic"
    }
}

/*
 * Shows one second-style home-channel ad as a gray, rounded, flat card around a 122dp-high image.
 * Each onItemChanged parses the bound VodAdHomeChannel2's data into itemInfo. The card is hidden
 * when offline or when parsing gives null. Otherwise the shared imageView is reattached and a Coil
 * request for the static image, carrying an AdClickListener tagged 22, is enqueued.
 */
package com.solrenix.film.video.ui.home

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.WaB.C56
import com.app.adapter.ItemCallback
import com.adclick.AdClickListener
import com.c.marketing.base.ItemInfo
import com.util.dpToPx as dp
import com.util.dpToPx
import com.evnetra.ItemInfoParser
import com.solrenix.film.video.data.VodAdHomeChannel2
import coil.Coil
import com.utils.isNetworkConnected
class VodHomeChannelAdView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs), ItemCallback {
    private var itemInfo: ItemInfo? = null
    private val imageView = AppCompatImageView(context)
    /**
     * The cast throws ClassCastException unless the view is created with an AppCompatActivity as
     * its context, so a wrapped or application context fails here.
     */
    @JvmField val activity = context as AppCompatActivity

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(resources.dp(12f).toInt(), 0, resources.dp(12f).toInt(), resources.dp(10f).toInt())
        }
        setCardBackgroundColor(Color.GRAY)
        radius = resources.dpToPx(4f)
        elevation = 0f
        imageView.scaleType = ImageView.ScaleType.FIT_XY
    }

    override fun onItemChanged(item: Any) {
        // An item of any other class throws ClassCastException here.
        val homeChannel = item as VodAdHomeChannel2
        val data = homeChannel.data
        // Offline hides the card before parsing; a later bind with parsable data shows it again.
        if (!context.isNetworkConnected()) {
            isVisible = false
            return
        }

        // The info is parsed on every bind, so a rebound view shows the current item's ad.
        itemInfo = ItemInfoParser.parse(data)

        if (itemInfo != null) {
            isVisible = true
            // imageView is one instance kept across binds; adding it again while this card still
            // holds it would throw IllegalStateException, so all children are removed first.
            removeAllViews()
            // A mutable property cannot be smart-cast, so the null-checked value is taken into a
            // local.
            val info = itemInfo!!
            addView(
                imageView,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, resources.dp(122f).toInt(), Gravity.CENTER)
            )

            val linkUrl = info.linkUrl()
            val staticImage = info.imageStatic()
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = C56(imageView.context)
            request.u2N = staticImage.imageUrl()
            request.eww(imageView)
            request.Pun("group", staticImage.imageGroup)
            request.Pun("imageIndex", staticImage.imageIndex())
            request.eww = staticImage.imagePath
            request.Pun = AdClickListener(this, data, info, linkUrl, 22)
            imageLoader.enqueue(request.m64())
        } else {
            isVisible = false
        }
    }
}

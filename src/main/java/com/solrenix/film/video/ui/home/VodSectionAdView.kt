/*
 * Shows one ad image inside a grey CardView with 4dp corners, inset 12dp on each side with 10dp
 * below. onItemChanged hides the card when the device is offline or when the ad data yields no
 * ItemInfo. Otherwise it re-adds the single reused image view, centred and 80dp tall, and passes
 * it to the image loader. The load carries the ad's image details and a listener that forwards
 * this bind's data to trackAdItemClick.
 */
package com.solrenix.film.video.ui.home

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.app.adapter.ItemCallback
import com.adinfo.parseItemInfo
import com.c.marketing.base.ItemInfo
import com.util.dpToPx
import com.lantemex.imageLoader
import com.request.ImageRequestBuilder
import com.utils.isNetworkConnected
import com.solrenix.film.video.data.VodAdHome

class VodSectionAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs), ItemCallback {

    /**
     * The cast throws ClassCastException unless the context is an AppCompatActivity.
     */
    @JvmField val activity = context as AppCompatActivity
    private val imageView = AppCompatImageView(context)
    private var itemInfo: ItemInfo? = null

    init {
        // The width is MATCH_PARENT and the height is WRAP_CONTENT, so the card's height follows
        // the 80dp image.
        layoutParams = FrameLayout.LayoutParams(-1, -2).apply {
            val side = dpToPx(resources, 12).toInt()
            setMargins(side, 0, side, dpToPx(resources, 10).toInt())
        }
        // The grey shows wherever the image has not drawn, such as while it is still loading.
        setCardBackgroundColor(Color.GRAY)
        radius = dpToPx(resources, 4f)
        elevation = 0f
        imageView.scaleType = ImageView.ScaleType.FIT_XY
    }

    override fun onItemChanged(item: Any) {
        val ad = item as VodAdHome
        val data = ad.data

        if (!context.isNetworkConnected()) {
            visibility = View.GONE
            return
        }

        // ItemInfo is parsed on every bind, so a rebound view shows the current item's ad.
        itemInfo = data.parseItemInfo() ?: run {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        // Clearing first lets the same imageView be re-added on each bind without the
        // IllegalStateException thrown for a child that already has a parent.
        removeAllViews()

        val dataLocal = ad.data
        val info = itemInfo
        if (info != null) {
            val view = imageView
            // The image fills the width, is 80dp tall and is centred in the card.
            val params = FrameLayout.LayoutParams(-1, dpToPx(resources, 80).toInt(), Gravity.CENTER)
            addView(view, params)

            val linkUrl = info.linkUrl()
            val staticImage = info.imageStatic()
            view.context
                .imageLoader()
                .load(
                    ImageRequestBuilder(view.context).apply {
                        data(staticImage.imageUrl())
                        target(view)
                        extras("group", staticImage.imageGroup)
                        extras("imageIndex", staticImage.imageIndex())
                        imagePath(staticImage.imagePath)
                        listener { trackAdItemClick(dataLocal, info, linkUrl) }
                    }.build()
                )
        }
    }
}

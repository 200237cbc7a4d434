package com.solrenix.film.video.ui.discover

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.app.adapter.ItemCallback
import com.ads.AdClickListener
import com.c.marketing.base.ItemInfo
import com.util.dpToPx as dimen
import com.util.dpToPx
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.evnetra.ItemInfoParser
import com.loader.ImageLoaders
import com.request.ImageRequestBuilder
import com.solrenix.film.video.data.VodAdTimeline
import com.utils.isNetworkConnected

class VodTimelineAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ItemCallback {
    private var itemInfo: ItemInfo? = null
    private val imageView = ShapeableImageView(context)
    /**
     * Dash and gap are both 4 dp, with the pixel length from dpToPx truncated to a whole number,
     * so 5.2 px becomes 5 px; the 1 dp stroke width is not truncated.
     */
    private val dividerPaint = Paint().apply {
        color = Color.parseColor("#ADB7BE")
        style = Paint.Style.STROKE
        strokeWidth = resources.dpToPx(1f)
        pathEffect = DashPathEffect(floatArrayOf(
            resources.dpToPx(4).toInt().toFloat(),
            resources.dpToPx(4).toInt().toFloat()), 0f)
    }
    /**
     * The cast throws ClassCastException when the view is created with a context that is not an
     * AppCompatActivity.
     */
    @JvmField val activity: AppCompatActivity = context as AppCompatActivity

    init {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the list width and takes
        // its height from the image plus its margins.
        layoutParams = LayoutParams(-1, -2)
        elevation = 0f
        // FIT_XY stretches the image to fill the 80 dp box exactly, ignoring its aspect ratio, and
        // all four corners are rounded by 4 dp.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(resources.dpToPx(4f))
            .build()
    }

    override fun onItemChanged(item: Any?) {
        // Throws ClassCastException for anything but a VodAdTimeline; the adapter routes only
        // VodAdTimeline rows to this view type.
        val itemRow = item as VodAdTimeline
        val itemData = itemRow.data
        // When offline, the row is hidden before any parsing, and the early return leaves the old
        // itemInfo and child in place, only hidden.
        if (context.isNetworkConnected().not()) {
            visibility = GONE
            return
        }
        // The ItemInfo is parsed again for every bound item, so a recycled view shows the current item.
        itemInfo = ItemInfoParser.parse(itemData)
        // A null parse result also collapses the row, so it takes no space in the list.
        if (itemInfo == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        // Clearing the children keeps exactly one image child, because the same imageView instance
        // is added on every bind and adding a view that already has a parent throws
        // IllegalStateException.
        removeAllViews()
        val adData = itemRow.data
        itemInfo?.let { info ->
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, resources.dimen(80f).toInt()).apply {
                    bottomMargin = resources.dimen(10f).toInt()
                    // The 30 dp left margin places the image to the right of the dashed line drawn
                    // at 15 dp.
                    leftMargin = resources.dimen(30f).toInt()
                }
            addView(imageView, layoutParams)
            val linkUrl = info.linkUrl()
            val image = info.imageStatic()
            val imageLoader = ImageLoaders.get(imageView.context)
            val request = ImageRequestBuilder(imageView.context)
            request.data = image.imageUrl()
            request.target(imageView)
            request.setParameter("group", image.imageGroup)
            request.setParameter("imageIndex", image.imageIndex())
            // The image path, not the URL, is the cache key.
            request.cacheKey = image.imagePath
            request.listener = AdClickListener(this, adData, info, linkUrl, 1)
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * The line is drawn before super.dispatchDraw so the children paint over it; it runs at x = 15
     * dp from the top to the current height, and a new Path is built on each draw.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val w = resources.dpToPx(15f)
        val h = height.toFloat()
        canvas.drawPath(Path().apply {
            moveTo(w, 0f); lineTo(w, h)
        }, dividerPaint)
        super.dispatchDraw(canvas)
    }
}

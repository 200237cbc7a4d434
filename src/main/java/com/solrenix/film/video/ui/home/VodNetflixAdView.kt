/*
 * Shows one ad image in a list row and draws a dashed vertical line down its left side. Each bind
 * through onItemChanged checks the network and parses the ad data. If either check fails, the row
 * is hidden. Otherwise the single reused ShapeableImageView is re-added and handed to the image
 * loader. The line is painted in dispatchDraw before the children, so the image, set 30dp in from
 * the left edge, draws over it while the line itself sits at 15dp.
 */
package com.solrenix.film.video.ui.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.app.adapter.ItemCallback
import com.adinfo.parseItemInfo
import com.c.marketing.base.ItemInfo
import com.util.dpToPx
import com.google.android.material.imageview.ShapeableImageView
import com.lantemex.imageLoader
import com.request.ImageRequestBuilder
import com.utils.isNetworkConnected
import com.solrenix.film.video.data.VodAdNetflix
import com.brarono.CornerFamilyModel
import com.brarono.CornerSize
import com.brarono.CornerTreatment
import com.brarono.ShapeAppearanceBuilder
import com.brarono.ShapeUtils

class VodNetflixAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ItemCallback {

    /**
     * The cast throws ClassCastException if the view is created with a context that is not an
     * AppCompatActivity.
     */
    @JvmField val activity = context as AppCompatActivity
    private val imageView = ShapeableImageView(context)
    private var itemInfo: ItemInfo? = null

    /**
     * The stroke is 1dp wide, with 4dp dashes and 4dp gaps. The dash lengths are truncated to
     * whole pixels, so at density 2.625 the 10.5px dash becomes 10px on and 10px off.
     */
    private val dividerPaint = Paint().apply {
        color = Color.parseColor("#ADB7BE")
        style = Paint.Style.STROKE
        strokeWidth = dpToPx(resources, 1f)
        pathEffect = DashPathEffect(
            floatArrayOf(
                dpToPx(resources, 4).toInt().toFloat(),
                dpToPx(resources, 4).toInt().toFloat()
            ),
            0f
        )
    }

    init {
        // The width is MATCH_PARENT and the height is WRAP_CONTENT, so the row height follows the
        // 80dp image plus its 10dp bottom margin.
        layoutParams = LayoutParams(-1, -2)
        elevation = 0f
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        val family = CornerFamilyModel()
        ShapeUtils.cornerSizeOf(family)
        ShapeUtils.cornerSizeOf(family)
        ShapeUtils.cornerSizeOf(family)
        ShapeUtils.cornerSizeOf(family)
        val radius = dpToPx(resources, 4f)
        // All four corners get the same family, a 4dp CornerSize and a new CornerTreatment, so
        // every corner of the image shape is built the same way.
        val pathModel = ShapeAppearanceBuilder(0).apply {
            topLeftFamily = family
            topRightFamily = family
            bottomLeftFamily = family
            bottomRightFamily = family
            topLeftSize = CornerSize(radius)
            topRightSize = CornerSize(radius)
            bottomLeftSize = CornerSize(radius)
            bottomRightSize = CornerSize(radius)
            topLeftCorner = CornerTreatment()
            topRightCorner = CornerTreatment()
            bottomLeftCorner = CornerTreatment()
            bottomRightCorner = CornerTreatment()
        }
        imageView.shapeAppearanceModel = pathModel
    }

    override fun onItemChanged(item: Any) {
        val ad = item as VodAdNetflix
        val data = ad.data

        // When offline, the row collapses before any parsing or loading. An image added by an
        // earlier bind stays attached but hidden until a later bind succeeds.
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

        // Clearing first lets the same imageView be added again on every bind. Adding a view that
        // still has a parent throws IllegalStateException.
        removeAllViews()

        val dataLocal = ad.data
        val info = itemInfo
        if (info != null) {
            // The image is 80dp tall, and its 30dp left margin keeps it to the right of the dashed
            // line at 15dp.
            val params = LayoutParams(-1, dpToPx(resources, 80).toInt()).apply {
                leftMargin = dpToPx(resources, 30).toInt()
                bottomMargin = dpToPx(resources, 10).toInt()
            }
            val view = imageView
            addView(view, params)

            val linkUrl = info.linkUrl()
            val staticImage = info.imageStatic()
            // The request carries the image's group, index and path as extras. Its listener passes
            // this bind's ad data, parsed info and link to trackAdItemClick.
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

    override fun dispatchDraw(canvas: Canvas) {
        // The height is read on each redraw, so the line always spans the view's current height.
        val viewHeight = height
        // dashed vertical line 15dp from the left edge
        val offsetX = dpToPx(resources, 15f)
        val startX = offsetX
        val line = Path().apply {
            moveTo(offsetX, 0f)
            lineTo(startX, viewHeight.toFloat())
        }
        // Drawing before super.dispatchDraw lets the children paint over the line.
        canvas.drawPath(line, dividerPaint)
        super.dispatchDraw(canvas)
    }
}

/*
 * Builds a one-row header made of an 18dp icon with a 5dp right margin, a title, a weighted spacer
 * and a 24dp arrow, stacked horizontally and centred vertically. The constructor reads the title,
 * url and icon from styled attributes and passes them through the same public setters callers use
 * later, so XML and code share one visibility logic. The icon comes either from a drawable
 * resource id or from an address loaded through the image loader. The arrow is visible only while
 * a non-blank url is set.
 */
package com.c.ui.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.jalnenor.setImageUrl
import com.util.dp
import com.lantemex.ImageLoaders
import com.request.ImageRequestBuilder
import androidx.appcompat.widget.LinearLayoutCompat.LayoutParams as SizeLayoutParams
import com.lanlarix.ResourceIds
import com.uri.getUriPath

class SimpleHeader(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {

    val iconView = AppCompatImageView(context)

    val titleView = AppCompatTextView(context).apply {
        setTextAppearance(com.ncatD5943251103.t103045.R.style.TextAppearance_HeaderTitle)
    }

    val arrowView = AppCompatImageView(context).apply {
        scaleType = android.widget.ImageView.ScaleType.CENTER
        setImageResource(com.ncatD5943251103.t103045.R.mipmap.commonm_ic_arrow_right)
    }

    init {
        gravity = android.view.Gravity.CENTER_VERTICAL
        orientation = LinearLayoutCompat.HORIZONTAL

        // Icon view
        addView(iconView, SizeLayoutParams(resources.dp(18.0f).toInt(), resources.dp(18.0f).toInt()).apply {
            rightMargin = resources.dp(5.0f).toInt()
        })

        // Title view
        addView(titleView)

        // Spacer
        addView(Space(context), SizeLayoutParams(0, 1).apply {
            weight = 1f
        })

        // Arrow view
        addView(arrowView, SizeLayoutParams(resources.dp(24.0f).toInt(), resources.dp(24.0f).toInt()))

        // All values are copied into locals before recycle, since the array must not be read
        // afterwards. Index 0 is read both as a resource id and as a string, so that one attribute
        // can carry either a drawable reference or a plain address.
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.dialogAttrs)
        val title = typedArray.getString(1)
        val url = typedArray.getString(2)
        val iconRes = typedArray.getResourceId(0, 0)
        val iconUrl = typedArray.getString(0)
        typedArray.recycle()

        setTitle(title.orEmpty())
        setUrl(url)
        // A resource id takes priority. getResourceId returns the default 0 when index 0 is not a
        // resource, which sends control to the string form, and a null or blank string there hides
        // the icon.
        if (iconRes > 0) {
            setIcon(iconRes)
        } else {
            setIcon(iconUrl)
        }
    }

    /**
     * Ids of zero or below hide the icon view. The id is still passed to setImageResource.
     */
    fun setIcon(iconRes: Int) {
        val hasIcon = iconRes > 0
        iconView.isVisible = hasIcon
        iconView.setImageResource(iconRes)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    /**
     * The arrow is hidden for null, empty or whitespace-only urls, yet the url is handed to
     * setImageUrl in every case.
     */
    fun setUrl(url: String?) {
        val show = !url.isNullOrBlank()
        arrowView.isVisible = show
        arrowView.setImageUrl(url)
    }

    fun setIcon(iconUrl: String?) {
        val show = !iconUrl.isNullOrBlank()
        iconView.isVisible = show
        // The null check repeats what isNullOrBlank already proved, and it lets the compiler
        // smart-cast iconUrl to a non-null String.
        if (show && iconUrl != null) {
            val imageLoader = ImageLoaders.getImageLoader(iconView.context)
            // The cache key is the result of getUriPath on the parsed address rather than the full
            // address string.
            val path = Uri.parse(iconUrl).getUriPath()

            val request = ImageRequestBuilder(iconView.context)
                .url(iconUrl)
                .into(iconView)
                .cacheKey(path)
                .build()

            imageLoader.load(request)
        }
    }
}

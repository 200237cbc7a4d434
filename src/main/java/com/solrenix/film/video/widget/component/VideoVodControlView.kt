/*
 * Variant of XuVodControlView that, after the parent has built its views, hides the fullscreen
 * control and gives the total-time label a 16dp right margin.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.AttrRes

import com.solrenix.film.video.R

import kotlin.jvm.JvmOverloads

import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 点播控制器
 */
class VideoVodControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : XuVodControlView(context, attrs, defStyleAttr) {

    init {
        // This runs after the XuVodControlView constructor, so these views already exist; the
        // margin cast needs total_time to sit in a LinearLayout.
        findViewById<View>(R.id.fullscreen).visibility = GONE
        (findViewById<View>(R.id.total_time).layoutParams as LinearLayout.LayoutParams).rightMargin = PlayerUtils.dp2px(context, 16f)
    }
}

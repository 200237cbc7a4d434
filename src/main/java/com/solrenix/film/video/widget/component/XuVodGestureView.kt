/*
 * Subclass of the library's GestureView whose only added code looks up the icon, percent text and
 * progress bar in init.
 */
package com.solrenix.film.video.widget.component

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.solrenix.film.video.R
import xyz.doikki.videocontroller.component.GestureView

class XuVodGestureView @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null
) : GestureView(context, attrs) {

    init {
        // These vals have non-null types, so a missing id makes construction throw.
        val ivIcon: ImageView = findViewById(R.id.iv_icon)
        val tvPercent: TextView = findViewById(R.id.tv_percent)
        val proPercent: ProgressBar = findViewById(R.id.pro_percent)
    }
}

/*
 * OfflineTipHelper makes one OfflineTipView per helper lazily and adds it at the top of the
 * android.R.id.content frame. showTip attaches the bar if needed and shows it; hideTip only hides
 * a bar that already exists. The bar hides itself on a tap before calling whatever retryListener
 * the screen set.
 */
package com.offline

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.solrenix.film.video.R
import com.util.dpToPx

/**
 * A bar at the top of a screen that tells the user the network is down. A tap hides it and runs
 * the retry listener.
 */
class OfflineTipHelper(private val activity: Activity) {

    private var view: OfflineTipView? = null

    /** The bar, made on first use. */
    fun tipView(): OfflineTipView {
        return view ?: OfflineTipView(activity).also { view = it }
    }

    /** Puts the bar over the screen's content, hidden until showTip. */
    fun attach() {
        val bar = tipView()
        // A bar that already has a parent is not added again, so repeated showTip calls only
        // change visibility.
        if (bar.parent != null) return
        // With no content frame found, the bar stays unattached, and showTip then only changes the
        // visibility of an off-screen view.
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        content.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
    }

    fun showTip() {
        attach()
        tipView().visibility = View.VISIBLE
    }

    fun hideTip() {
        // Before the bar has been made, this does nothing instead of creating it.
        view?.visibility = View.GONE
    }
}

/** The offline bar: one line of text; a tap hides it and calls retryListener. */
class OfflineTipView(context: Context) : TextView(context) {

    var retryListener: View.OnClickListener? = null

    init {
        setText(R.string.common_tip_not_network)
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#CC333333"))
        gravity = Gravity.CENTER
        val pad = resources.dpToPx(10).toInt()
        setPadding(pad, pad, pad, pad)
        visibility = View.GONE
        setOnClickListener {
            visibility = View.GONE
            retryListener?.onClick(it)
        }
    }
}

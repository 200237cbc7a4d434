/*
 * Builds the footer shown while a list loads more items: a vertical column with a centred message
 * text above an indeterminate progress bar. setStatus decides which of the two is visible and
 * whether tapping the text retries. Until setStatus is first called, both views are shown.
 */
package com.b.rv.loadmore

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.app.ui.click.RetryClickListener
import androidx.appcompat.widget.LinearLayoutCompat.LayoutParams as SizeLayoutParams

class DefaultLoadMoreView (context: Context) : LinearLayoutCompat(context) {
    private val textView: TextView=TextView(context)
    private val progressBar : ProgressBar=ProgressBar(context)
    fun setStatus(status: Int) {
        val progressBar =progressBar
        val textView = textView
        // Only the failed state keeps a click listener; loading and complete clear it, so a tap
        // there does nothing.
        when (status) {
            STATUS_LOADING -> {
                textView.text = "加载中..."
                textView.setOnClickListener(null)
                textView.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
            }
            STATUS_COMPLETE -> {
                textView.text = "没有更多数据了"
                textView.setOnClickListener(null)
                textView.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
            }
            // The undefined status leaves both views exactly as the previous call set them.
            STATUS_UNDEFINED -> {
            }
            STATUS_FAILED -> {
                textView.text = "似乎出了点问题，点击重新加载"
                textView.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                textView.setOnClickListener(RetryClickListener(this,26))
            }
            else -> {
                textView.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
            }
        }
    }
    init {
        // Height is 60 dp converted to pixels, for example 120 px at density 2, and the params are
        // the frame layout kind.
        layoutParams= FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(60*context.resources.displayMetrics.density).toInt(),Gravity.CENTER)
        orientation=VERTICAL
        textView.run {
            gravity=Gravity.CENTER
        }

        progressBar.run {
            isIndeterminate=true
        }
        addView(textView,SizeLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(progressBar,SizeLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

    }
    companion object {
        /**
         * Only the loading constant is public, so callers outside this class must pass the other
         * statuses as raw numbers.
         */
        const val STATUS_LOADING = 0
        private const val STATUS_COMPLETE = 2
        private const val STATUS_UNDEFINED = 3
        private const val STATUS_FAILED = 4
    }
}

/*
 * A centred text view with the no-history message, whose show and hide switch it between visible
 * and gone.
 */
package com.solrenix.film.video.ui.shelf

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.solrenix.film.video.R

/**
 * The history list's empty state: shown while there is nothing to list, hidden while a request
 * runs. A tap runs retry.
 */
class VodEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * Read at tap time, so it may be set or replaced after construction; null makes taps do
     * nothing.
     */
    var retry: (() -> Unit)? = null

    init {
        gravity = Gravity.CENTER
        setText(R.string.video_tip_no_record_history)
        setOnClickListener { retry?.invoke() }
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}

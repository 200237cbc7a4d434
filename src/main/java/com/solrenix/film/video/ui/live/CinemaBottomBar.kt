/*
 * A LinearLayout whose tap handling is set through one listener property, applied both to the bar
 * and to its first child, the input hint.
 */
package com.solrenix.film.video.ui.live

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * The cinema room's bottom bar: the comment input hint and the comment, share and favourite
 * buttons. A tap on the bar outside its buttons (the input hint) goes to [listener].
 */
class CinemaBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var listener: ((View) -> Unit)? = null
        set(value) {
            field = value
            // Setting null gives a null click listener, which clears the handlers on the bar and
            // on its first child.
            val click = value?.let { action -> View.OnClickListener { action(it) } }
            setOnClickListener(click)
            // The input hint is the first child; it takes the bar's taps.
            getChildAt(0)?.setOnClickListener(click)
        }
}

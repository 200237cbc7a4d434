/*
 * Builds its whole layout in code during init: the countdown text on top, then two buttons, each
 * handing its tap to a SettingsClickListener with index 0 or 1. Whoever shows the dialog stores
 * the countdown coroutine in job, and the dismiss listener is the one place that cancels it.
 */
package com.fenridex

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.dialog.AnimatedDialog
import kotlinx.coroutines.Job

/**
 * The screen-time tip over the player: a countdown line (CountdownCoroutine fills it and runs
 * onFinish, which pauses playback, when it ends), a button to the app settings and one that runs
 * callback (the screen timer starts again) to keep watching. Closing the dialog stops the
 * countdown.
 */
class ScreenTipDialog(
    context: Context,
    @JvmField val callback: Function0<*>,
    @JvmField val onFinish: Function0<*>,
) : AnimatedDialog(context, 0) {

    /** The running countdown; replaced by each new show. */
    @JvmField
    var job: Job? = null

    /**
     * Public so the countdown code can write into it; the size of 15 is in sp, the TextView
     * default unit.
     */
    @JvmField
    val countdownText = AppCompatTextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        textSize = 15f
    }

    init {
        // 20dp converted to whole pixels by truncation: at density 2.75 this is 55, at 3.0 it is
        // 60. The same value serves as the layout padding and each button's top margin.
        val padding = (20 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(0xFF262626.toInt())
        }
        layout.addView(countdownText)
        val settings = AppCompatButton(context).apply { text = "设置" }
        settings.setOnClickListener { SettingsClickListener(this, 0).invoke(it) }
        val keepWatching = AppCompatButton(context).apply { text = "继续观看" }
        keepWatching.setOnClickListener { SettingsClickListener(this, 1).invoke(it) }
        // A function rather than a single LayoutParams value, so each button gets its own params
        // object.
        val buttonParams = { LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { topMargin = padding } }
        layout.addView(settings, buttonParams())
        layout.addView(keepWatching, buttonParams())
        setContentView(layout)
        setBackgroundDim(0.6f)
        // Cancels and clears the job together, so a second dismiss finds nothing to cancel. A
        // Dialog holds only one dismiss listener, so setting another one later replaces this one.
        setOnDismissListener {
            job?.cancel(null)
            job = null
        }
    }
}

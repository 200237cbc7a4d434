package com.fenridex

import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.dialog.AnimatedDialog
import kotlinx.coroutines.Job

/**
 * Asks whether the viewer is still watching, while a countdown (job, writing countdownText) runs;
 * when it ends, onFinish pauses playback. The button keeps watching: onContinue (the screen timer
 * starts again) and the dialog closes, which stops the countdown.
 */
class ScreenTipDialog(
    activity: FragmentActivity,
    private val onContinue: () -> Any?,
    private val onPause: () -> Any?,
) : AnimatedDialog(activity, 0) {

    var job: Job? = null

    val countdownText = AppCompatTextView(activity).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        textSize = 15f
    }

    init {
        val density = activity.resources.displayMetrics.density
        val padding = (20 * density).toInt()
        val layout = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(0xFF262626.toInt())
        }
        val button = AppCompatButton(activity).apply {
            text = "继续观看"
            setOnClickListener {
                onContinue()
                dismiss()
            }
        }
        layout.addView(countdownText)
        layout.addView(button, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { topMargin = padding })
        setContentView(layout)
        setBackgroundDim(0.6f)
        setOnDismissListener {
            job?.cancel(null)
            job = null
        }
    }

    /** The countdown has ended: playback pauses. */
    fun onFinish() {
        onPause()
    }
}

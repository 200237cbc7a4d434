package com.fenridex

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.coroutines.Job

/**
 * The screen-time tip over the player: a countdown line (CountdownCoroutine fills it and runs
 * onFinish when it ends), a button to the app settings and one that runs callback to keep
 * watching.
 */
class ScreenTipDialog(
    context: Context,
    @JvmField val callback: Function0<*>,
    @JvmField val onFinish: Function0<*>,
) : Dialog(context) {

    /** The running countdown; replaced by each new show. */
    @JvmField
    var job: Job? = null

    @JvmField
    val countdownText: TextView = TextView(context)

    init {
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.WHITE)
        }
        countdownText.setTextColor(Color.BLACK)
        countdownText.gravity = Gravity.CENTER
        root.addView(countdownText)
        val settings = Button(context).apply { text = "设置" }
        settings.setOnClickListener { SettingsClickListener(this, 0).invoke(it) }
        val keepWatching = Button(context).apply { text = "继续观看" }
        keepWatching.setOnClickListener { SettingsClickListener(this, 1).invoke(it) }
        root.addView(settings)
        root.addView(keepWatching)
        setContentView(root)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun dismiss() {
        job?.cancel()
        job = null
        super.dismiss()
    }
}

/*
 * Shows dialog_tv_code and ends in one of two ways: onConnect with the trimmed code, or
 * onClosed(true) for any other way the dialog closes.
 */
package com.fenridex

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.prinolix.detail.BaseDialog
import com.solrenix.film.video.R

/**
 * Asks for the code the TV shows and connects to it (onConnect gets the code). Closing without a
 * code tells onClosed true, so the screen takes back its player.
 */
class ViewHolder4(
    activity: FragmentActivity,
    val onClosed: Function1<Boolean, Any?>,
    val onConnect: Function1<String, Any?>,
) : BaseDialog(activity) {
    /**
     * Set by a successful confirm and cleared on each show, so the dismiss listener can tell a
     * connect from a cancel even when the dialog is shown again.
     */
    private var connected = false

    init {
        setContentView(R.layout.dialog_tv_code)
        val input = findViewById<EditText>(R.id.tv_code_input)
        findViewById<android.view.View>(R.id.tv_code_cancel).setOnClickListener { dismiss() }
        findViewById<android.view.View>(R.id.tv_code_confirm).setOnClickListener {
            val code = input.text.toString().trim()
            // A blank or spaces-only code does nothing and leaves the dialog open.
            if (code.isNotEmpty()) {
                // Must be set before dismiss(), because the dismiss listener reads it. onConnect
                // runs after the dialog has started closing.
                connected = true
                dismiss()
                onConnect(code)
            }
        }
        setOnShowListener { connected = false }
        setOnDismissListener { if (!connected) onClosed(true) }
    }
}

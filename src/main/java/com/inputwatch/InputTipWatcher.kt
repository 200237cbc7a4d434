/*
 * Only afterTextChanged reacts. Every edit refreshes the count label and the submit button's
 * state.
 */
package com.inputwatch

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import com.valdatia.ActivityContactBinding

/**
 * Follows the feedback text: shows its length in the count line (tip is a format string with one
 * number) and enables the submit button only while some text is typed.
 */
class InputTipWatcher(
    private val activity: Activity,
    private val binding: ActivityContactBinding,
    private val tip: Int,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        // tip is a string resource id whose number slot gets the length; for example, 12 typed
        // characters put 12 there.
        binding.txtCount.text = activity.getString(tip).format(length)
        // Whitespace-only text counts as empty, so spaces alone keep submit disabled, though the
        // count still shows their length.
        val hasText = s?.isNotBlank() == true
        binding.btnSubmit.isEnabled = hasText
        // The button is dimmed to half opacity while disabled.
        binding.btnSubmit.alpha = if (hasText) 1f else 0.5f
    }
}

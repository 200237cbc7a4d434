/*
 * Call addInput for each field and set submitButton, then call start(). start attaches this
 * checker as the text watcher of each input, plus a destroy observer that detaches it again.
 */
package com.form

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * With [autoDisable] set, keeps a form's submit button enabled only while every registered input
 * holds text. Inputs and the button are registered first; start() checks once and then again on
 * every edit, until the owner is destroyed.
 */
class InputChecker(private val owner: LifecycleOwner) : TextWatcher {
    private val inputs = ArrayList<TextView>()
    var submitButton: View? = null

    /** Off unless a form turns it on; off, the checker leaves the button's enabled state alone. */
    var autoDisable = false

    fun addInput(input: TextView) {
        inputs.add(input)
    }

    fun start() {
        // Only inputs added before this call get the watcher. An input added later is still part
        // of the check, but its own edits trigger nothing.
        inputs.forEach { it.addTextChangedListener(this) }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Detaches the watchers on destroy so the views stop calling into this checker.
                inputs.forEach { it.removeTextChangedListener(this@InputChecker) }
            }
        })
        update()
    }

    private fun update() {
        if (autoDisable) {
            // all() is true for an empty list, so with no inputs the button is enabled. A single
            // space counts as text because nothing is trimmed.
            submitButton?.isEnabled = inputs.all { it.text.isNotEmpty() }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = update()
}

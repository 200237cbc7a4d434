package com.actions

import android.view.View
import com.status.StatusHelper

/**
 * A state view hook of a [StatusHelper]'s callbacks: [kind] 20 when an error or empty view shows
 * (a tap on it runs the page's retry, onChanged), 21 when it hides again (the tap is taken off).
 */
class ConfigAction(val callbacks: StatusHelper.Callbacks, val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        // Only kind 20 attaches the retry; any other kind removes the listener and also clears
        // clickable, which setOnClickListener had turned on.
        if (kind == 20) {
            view.setOnClickListener(callbacks.onChanged)
        } else {
            view.setOnClickListener(null)
            view.isClickable = false
        }
    }
}

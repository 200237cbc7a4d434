package com.views

import android.view.View
import android.view.ViewGroup

object ViewUtils {
    /** Takes the view out of its parent, so it can be added to another one; no parent, no change. */
    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}

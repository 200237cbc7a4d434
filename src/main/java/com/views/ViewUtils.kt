package com.views

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

object ViewUtils {
    /** Takes the view out of its parent, so it can be added to another one; no parent, no change. */
    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /** start, then each parent that next gives for the one before, up to the first null. */
    @JvmStatic
    fun findAncestors(start: ViewParent?, next: (ViewParent) -> ViewParent?): Sequence<ViewParent> =
        generateSequence(start, next)
}

/*
 * Small view helpers: they remove a view from its parent, walk up the parent chain as a lazy
 * sequence (ParentFunction.INSTANCE fits as the step), and set texts that arrive already
 * formatted.
 */
package com.views

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView

/**
 * findAncestors yields start first, and a null start gives an empty sequence; no step runs until
 * the sequence is read.
 */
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

    /** Shows the reply's already formatted target line ("A 回复 B"). */
    @JvmStatic
    fun setTargetText(view: TextView, text: String?) {
        // A null text shows as empty, as TextView.setText treats null.
        view.text = text
    }

    /** Same as setTargetText, under the name the video comment binding calls. */
    @JvmStatic
    fun setFormattedText(view: TextView, text: String?) {
        setTargetText(view, text)
    }

    /** Shows an already formatted time text. */
    @JvmStatic
    fun setTimeText(view: TextView, text: String?) {
        view.text = text
    }
}

/*
 * An animator listener that takes one view out of its parent ViewGroup when the animation
 * finishes, and also when it is cancelled if so configured.
 */
package com.Qp6

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup

/**
 * Ends one floating heart of a LikeLayout: when its animation ends (or is cancelled, if
 * [removeOnCancel]) the heart view is taken out of [layout]. [kind] tells the callers' animations
 * apart and does not change what is done.
 */
class LikeAnimatorListener(
    private val layout: ViewGroup,
    private val kind: Int,
    private val view: View,
    private val removeOnCancel: Boolean,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        layout.removeView(view)
    }

    override fun onAnimationCancel(animation: Animator) {
        // With removeOnCancel false, a cancelled heart stays in layout until onAnimationEnd runs
        // for it.
        if (removeOnCancel) {
            layout.removeView(view)
        }
    }
}

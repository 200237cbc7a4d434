/*
 * Chains animations: an AnimatorListenerAdapter that ignores every callback except the end of the
 * animation it is attached to, where it starts next.
 */
package com.EDV

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Starts [next] when the animation it listens to ends, chaining two animations. [kind] is the
 * chain's tag at the call site (LikeLayout passes 11) and does not change what is done.
 */
class ChainAnimatorListener(private val next: Animator, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        next.start()
    }
}

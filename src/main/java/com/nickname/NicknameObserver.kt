/*
 * Only kind 6 does anything, and the nickname value itself is never read.
 */
package com.nickname

import com.fenvelin.LineCheckFragment

/**
 * Called with the user's new nickname; kind picks what the target does with it. Kind 6: the
 * discover page runs its reload hook, as a login or logout changes what it shows.
 */
class NicknameObserver(private val target: Any, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(nickname: Any?) {
        when (kind) {
            // target must be a LineCheckFragment, or the cast throws.
            6 -> (target as LineCheckFragment).onFirstShow(true)
        }
    }
}

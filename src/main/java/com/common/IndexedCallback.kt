/*
 * Each call switches on the index fixed at construction: 7 and 8 hand the value to a new
 * CallbackAction of kind 9, and every other index returns without doing anything.
 */
package com.common

import com.actions.CallbackAction

/**
 * Callbacks that carry no state, told apart by [index]: 6 is the app centre's default item click
 * (nothing happens until a screen sets its own), 7 and 8 take the profile reloaded after binding an
 * email or a phone into the session (CallbackAction kind 9).
 */
class IndexedCallback(val index: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            7, 8 -> CallbackAction(9).invoke(value)
        }
    }
}

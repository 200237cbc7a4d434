/*
 * Implements three Kotlin function types at once, so one instance can be handed to any of those
 * slots. Every invoke returns at once, whatever the arguments or the caseIndex.
 */
package com.userconfig

/**
 * A callback that does nothing, in the forms the callers hand it on (no argument, one, two): the
 * error handler of a request whose failure a screen ignores, a float window's dismiss hook, a
 * dialog's default callback, a session flow's observer. caseIndex is the caller's branch number;
 * no branch does work that the callers show.
 */
class CallbackDispatcher(val caseIndex: Int) : () -> Unit, (Any?) -> Unit, (Any?, Any?) -> Unit {
    override fun invoke() {
    }

    override fun invoke(p1: Any?) {
    }

    override fun invoke(p1: Any?, p2: Any?) {
    }
}

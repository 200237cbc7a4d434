/*
 * @JvmStatic lets Java callers use EventReporter.report without INSTANCE.
 */
package com.obvara

/** Posts a named app event to the event centre's observers. */
object EventReporter {
    @JvmStatic
    fun report(name: String) {
        EventCenter.post(name)
    }
}

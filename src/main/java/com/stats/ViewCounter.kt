/*
 * Plain static counter for Java callers; it starts again at zero in each new process.
 */
package com.stats

/** How many times the mine page has been set up in this process. */
object ViewCounter {
    @JvmField
    var count = 0
}

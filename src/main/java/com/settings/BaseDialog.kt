/*
 * Reads playEnd2 from VodSettings on every call and never caches it.
 */
package com.settings

import com.jalderen.VodSettings

object BaseDialog {
    /** Seconds of the ending to skip (the user's setting), before which the next episode is announced. */
    @JvmStatic
    fun nextTipSeconds(): Int = VodSettings.INSTANCE.playEnd2
}

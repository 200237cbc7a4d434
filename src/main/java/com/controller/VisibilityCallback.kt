/*
 * Every visibility change, shown or hidden, becomes one debug log line carrying the new state.
 */
package com.controller

import com.common.BaseDialog
import com.tools.logD

/** Told when the live controller shows or hides its controls ([kind] 11: the cinema player); logs it. */
class VisibilityCallback(val kind: Int) : BaseDialog {

    override fun onVisibilityChanged(isVisible: Boolean) {
        logD("controller visible $isVisible")
    }
}

/*
 * detach forwards to ViewUtils.removeFromParent; a null or parentless view is left as it is.
 */
package com.viewutil

import android.view.View
import com.views.ViewUtils

object ViewDetacher {
    /** Takes the view out of its parent (ViewUtils.removeFromParent). */
    @JvmStatic
    fun detach(view: View?) = ViewUtils.removeFromParent(view)
}

/*
 * Fires on the view's next layout pass and removes itself before calling show, so it runs only
 * once per registration.
 */
package com.video

import android.view.View
import com.viewext.show

/** Shows the view once it has been laid out, then stops listening. */
class LayoutChangeListener : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        view.show()
    }
}

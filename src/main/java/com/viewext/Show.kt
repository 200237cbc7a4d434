/*
 * Extension that sets the view to VISIBLE, undoing both INVISIBLE and GONE.
 */
package com.viewext

import android.view.View

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

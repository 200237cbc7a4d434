/*
 * Click handler for the error view: a tap hides it first, then passes the tapped view to retry.
 */
package com.retry

import android.view.View

/** The player error view's retry button ([kind] 12): the error view hides and [retry] runs. */
class RetryClickAction(val errorView: View, val retry: (Any?) -> Unit, val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        errorView.visibility = View.GONE
        retry(view)
    }
}

/*
 * A Java-callable static that shows the progress dialog for request; unlike LoadingHelper, it
 * returns nothing.
 */
package com.loading

import androidx.fragment.app.FragmentActivity
import com.ib2.ApiCall
import com.network.ErrorUtils

/** Shows the loading dialog for a request until it ends. */
object LoadingLauncher {

    @JvmStatic
    fun launch(request: ApiCall<*>, activity: FragmentActivity, text: String) {
        ErrorUtils.showProgressDialog(request, activity, text)
    }
}

/*
 * A LoadingView for a list; errorState() only returns what LoadingView's config() gives.
 */
package com.statusview

import android.view.View
import com.userconfig.LoadingView

/** The loading/error/empty states of a list (LoadingView); errorState() holds the error view's retry. */
class StatusView(view: View) : LoadingView(view) {
    fun errorState(): StateConfig = config()
}

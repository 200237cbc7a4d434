/*
 * Lets a page drive its LoadingView through attach and the show calls. The view's error and empty
 * events become onShown, and the later return to content becomes onHidden. Set onChanged before
 * attach, since attach copies it; the show calls do nothing until attach has made the view.
 */
package com.status

import android.view.View
import androidx.core.app.ComponentActivity
import com.userconfig.LoadingView

/**
 * Loading/content/error switch over an activity's content (a [LoadingView] made by [attach]), with
 * the page's retry ([Callbacks.onChanged]) and the hooks run when a state view shows or hides.
 */
class StatusHelper(val activity: ComponentActivity) {

    class Callbacks {
        /** The retry: taps on the error view's button. */
        var onChanged: View.OnClickListener? = null
        /** Run with the state view each time an error or empty view shows. */
        var onShown: ((View) -> Unit)? = null
        /** Run with that state view when the content shows again. */
        var onHidden: ((View) -> Unit)? = null
    }

    private val callbacks = Callbacks()
    private var loadingView: LoadingView? = null
    /**
     * True from the moment an error or empty view shows until showContent replaces it, so onHidden
     * runs once per such view.
     */
    private var stateShown = false

    fun callbacks(): Callbacks = callbacks

    /** Wraps the activity's content (after setContentView) and hands the callbacks on. */
    fun attach() {
        // Reuses the view, so a second attach only hands the callbacks on again.
        val view = loadingView ?: LoadingView(activity).also { loadingView = it }
        view.callbacks().onRetry = callbacks.onChanged
        // onShown is read when the event comes, so it may be set after attach.
        view.callbacks().onError = { shown(it) }
        view.callbacks().onEmpty = { shown(it) }
    }

    private fun shown(stateView: View) {
        stateShown = true
        callbacks.onShown?.invoke(stateView)
    }

    fun showLoading() {
        loadingView?.showLoading()
    }

    fun showError() {
        loadingView?.showError()
    }

    fun showEmpty() {
        loadingView?.showEmpty()
    }

    fun showContent() {
        val view = loadingView ?: return
        // The state view that was showing, taken before the content replaces it.
        val stateView = view.layout.getChildAt(view.layout.childCount - 1)
        view.showContent()
        if (stateShown && stateView != null) {
            stateShown = false
            callbacks.onHidden?.invoke(stateView)
        }
    }
}

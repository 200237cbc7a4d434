/*
 * PageState hands its StateController to ActivityHolder, which shows the states over the activity,
 * and the show methods only forward to that holder. The error click reads the config at click
 * time, so its callbacks can be set after construction. ErrorCallback is a function object to pass
 * as a request's error handler.
 */
package com.pagestate

import android.util.Log
import android.view.View
import androidx.core.app.ComponentActivity
import com.errors.ErrorUtils
import com.lanvotro.StateController
import com.userconfig.ActivityHolder
import com.userconfig.LayoutBinder

/** Switches a layout between content, loading, error and empty; config() is its StateController. */
typealias PageStateController = LayoutBinder

/** The clicks of an activity's state pages; onRetry is used where a state has no click of its own. */
class PageStateConfig {
    var onRetry: (() -> Unit)? = null
    var onEmptyClick: (() -> Unit)? = null
    var onErrorClick: (() -> Unit)? = null
}

/**
 * The state pages (loading, error, empty) of a whole activity, shown over its content view; the
 * error page's retry button runs onErrorClick, else onRetry.
 */
class PageState(activity: ComponentActivity) {
    private val config = PageStateConfig()
    private val controller = StateController()
    private val holder = ActivityHolder(activity, controller)

    init {
        // The lambda reads config on every click, so a callback set later takes effect. When
        // neither callback is set, a click does nothing.
        controller.content = View.OnClickListener { (config.onErrorClick ?: config.onRetry)?.invoke() }
    }

    fun config(): PageStateConfig = config

    fun showContent() = holder.showContent()

    fun showLoading() = holder.showLoading()

    fun showError() = holder.showError()

    fun showEmpty() = holder.showEmpty()
}

/** The error handler of a request whose failure only needs reporting: it logs the message. */
class ErrorCallback(private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The message comes from ErrorUtils, kind only tags the log line, and the error is not
        // rethrown.
        Log.w("PageState", "request $kind failed: ${ErrorUtils.getErrorMessage(error)}")
    }
}

/*
 * Wraps a LoadingView that a factory makes lazily, with the factory chosen by the constructor, and
 * forwards the show calls and the retry action to it.
 */
package com.lanvotro

import android.view.View
import androidx.fragment.app.Fragment
import com.c.ui.state.StateLayout
import com.userconfig.LoadingView

/**
 * Loading/content switch of a page (a LoadingView, made on first use, around the fragment's view
 * or around the page's own state layout), with the retry action that its error view offers.
 */
class PageStateController private constructor(private val create: () -> LoadingView) {

    constructor(fragment: Fragment) : this({ LoadingView(fragment) })

    constructor(layout: StateLayout) : this({ LoadingView(layout, StateController()) })

    /**
     * Created on the first show call or the first retry assignment, not at construction.
     */
    private val loadingView by lazy { create() }

    /** The retry action set by the page. */
    inner class Config {
        var listener: (() -> Unit)? = null
            set(value) {
                field = value
                // The retry is wrapped as a click listener on the state view, and null clears it;
                // setting it also forces the LoadingView into existence.
                loadingView.stateView.onRetry = value?.let { retry -> View.OnClickListener { retry() } }
            }

        var onRetry: (() -> Unit)?
            get() = listener
            set(value) {
                listener = value
            }
    }

    private val config = Config()

    /**
     * config() and stateView() return the same Config, and its onRetry reads and writes listener.
     */
    fun config(): Config = config

    fun stateView(): Config = config

    fun showLoading() = loadingView.showLoading()

    fun showContent() = loadingView.showContent()

    fun showError() = loadingView.showError()

    fun showEmpty() = loadingView.showEmpty()
}

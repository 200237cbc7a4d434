package com.lanvotro

import android.view.View
import androidx.fragment.app.Fragment
import com.userconfig.LoadingView

/**
 * Loading/content switch of a fragment's page (a LoadingView around the fragment's view, made on
 * first use), with the retry action that its error view offers.
 */
class PageStateController(private val fragment: Fragment) {

    private val loadingView by lazy { LoadingView(fragment) }

    /** The retry action set by the page. */
    inner class Config {
        var listener: (() -> Unit)? = null
            set(value) {
                field = value
                loadingView.stateView.onRetry = value?.let { retry -> View.OnClickListener { retry() } }
            }
    }

    private val config = Config()

    fun config(): Config = config

    fun showLoading() = loadingView.showLoading()

    fun showContent() = loadingView.showContent()

    fun showError() = loadingView.showError()

    fun showEmpty() = loadingView.showEmpty()
}

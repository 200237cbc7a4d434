/*
 * Shows a list screen whose content comes from a config request, with start and end buttons that
 * reflect whether the session user already has acceleration. check() wires the state layout,
 * toolbar and list, then sets the buttons, and setImmersive() loads the config or shows the
 * network error state when offline. startAccelerate() sends the accelerate request with a loading
 * indicator and hands the given action to its result callback.
 */
package com.solrenix.film.user.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlavan.ApiService
import com.velvinia.user.databinding.ListStateBinding
import com.c.ui.arch.XuArchActivity
import com.support.viewBinding
import com.ixleza.AccelerateResultCallback
import com.prinolix.select.GridSpacingDecoration
import com.velvinia.callbacks.ObjectFactory
import com.loading.setLoading
import com.utils.isNetworkConnected
import com.userconfig.LayoutBinder as LoadingView
import com.request.observe
import com.solrenix.film.user.R
import com.ib2.ServiceLocator
import com.lanlarix.UserSession
import com.user.api.UserApi
import com.user.account.ui.AccelerateCallback
import com.user.account.ui.AccelerateClickListener
import com.user.account.ui.AccelerateSetupAction
import com.user.account.ui.AppSectionAdapter

class AccelerateActivity : XuArchActivity(R.layout.activity_accelerate) {

    val binding by viewBinding<ListStateBinding>()
    /**
     * Built lazily, so the first use in check() creates it; the factory result is cast, and an
     * object of another type would throw ClassCastException.
     */
    val viewModel: LoadingView by lazy { AccelerateSetupAction(this, 0).invoke() as LoadingView }
    val adapter: AppSectionAdapter by lazy { ObjectFactory(20).invoke() as AppSectionAdapter }

    private var isSubmitting = false

    override fun setImmersive(immersive: Boolean) {
        // Offline, no request is sent; the state layout shows the network error instead.
        if (!isNetworkConnected(this)) {
            viewModel.showNetworkError()
            return
        }
        ServiceLocator.getService(ApiService::class.java)
            .getAccelerateConfig()
            .observe(this, AccelerateCallback(this, 6))
            .errorCallback = AccelerateCallback(this, 7)
    }

    override fun check() {
        setStatusBarLight()

        viewModel.settings().listener = AccelerateClickListener(this, 0)
        viewModel.showLoading()

        binding.toolbar.setNavigationOnClickListener(AccelerateClickListener(this, 1))
        binding.list.itemAnimator = null
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.addItemDecoration(GridSpacingDecoration(20.dp()))
        adapter.itemClickListener = AccelerateCallback(this, 5)
        binding.list.adapter = adapter

        refreshButtons()
    }

    /**
     * Reads the session each time it runs, so calling it again after the acceleration state
     * changes updates the buttons: with acceleration only btnEnd shows, without it only btnStart,
     * and confirm and time stay hidden.
     */
    fun refreshButtons() {
        val currentUser = UserSession.sessionStore
        binding.btnStart.visibility = if (currentUser.hasAccelerate) View.GONE else View.VISIBLE
        binding.btnConfirm.visibility = View.GONE
        binding.txtTime.visibility = View.GONE
        binding.btnEnd.visibility = if (currentUser.hasAccelerate) View.VISIBLE else View.GONE
    }

    fun startAccelerate(action: () -> Unit) {
        if (isSubmitting) {
            return
        }
        val request = ServiceLocator.getService(UserApi::class.java)
            .accelerate()
            .observe(this, AccelerateResultCallback(this, action, 18))
        request.errorCallback = AccelerateCallback(this, 2)
        // Ties a loading indicator with the common loading text to this request.
        request.setLoading(this, getString(R.string.common_loading))
    }

    /** The page's state layout (viewModel), as the config and click handlers read it. */
    fun getStateView(): LoadingView = viewModel

    /** Starts the page load again (the error state's retry), as setImmersive does. */
    fun setAccelerating(reload: Boolean) = setImmersive(reload)

    companion object {
        const val INITIAL_STATE = 0
    }
}

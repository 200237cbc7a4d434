/*
 * Shows a list screen loaded from the app center request. check() sets the state layout's
 * listener, shows the loading state, and wires the title bar and a vertical list with 15 dp
 * spacing to the section adapter; setImmersive() then fetches the data, or shows the network error
 * state when there is no connection.
 */
package com.solrenix.film.user.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.lanlavan.ApiService
import com.velvinia.user.databinding.RecyclerStateBinding
import com.c.ui.arch.XuArchActivity
import com.support.viewBinding
import com.prinolix.select.GridSpacingDecoration
import com.velvinia.callbacks.ObjectFactory
import com.utils.isNetworkConnected
import com.userconfig.LayoutBinder as LoadingView
import com.request.observe
import com.solrenix.film.user.R
import com.ib2.ServiceLocator
import com.melsatia.ViewBinderFactory
import com.user.account.ui.AppCenterCallback
import com.user.account.ui.AppCenterClickListener
import com.user.account.ui.AppSectionAdapter

class AppCenterActivity : XuArchActivity(R.layout.activity_app_center) {

    val binding by viewBinding<RecyclerStateBinding>()
    /**
     * Built lazily on first access and cast to the state layout type, so a factory result of
     * another type would throw.
     */
    val viewModel: LoadingView by lazy { ViewBinderFactory(this, 15).invoke() as LoadingView }
    val adapter: AppSectionAdapter by lazy { ObjectFactory(21).invoke() as AppSectionAdapter }

    override fun setImmersive(immersive: Boolean) {
        // While offline no request is sent and only the error state is shown.
        if (!isNetworkConnected(this)) {
            viewModel.showNetworkError()
            return
        }
        ServiceLocator.getService(ApiService::class.java)
            .getAppCenter()
            .observe(this, AppCenterCallback(this, 1))
            .errorCallback = AppCenterCallback(this, 2)
    }

    override fun check() {
        setStatusBarLight()

        viewModel.settings().listener = AppCenterClickListener(this, 0)
        viewModel.showLoading()

        binding.titleBar.setNavigationOnClickListener(AppCenterClickListener(this, 1))
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(15.dp()))
        adapter.itemClickListener = AppCenterCallback(this, 0)
        binding.recyclerView.adapter = adapter
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}

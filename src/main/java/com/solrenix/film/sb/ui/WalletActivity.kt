/*
 * Runs the wallet page: a pull-to-refresh list of payment orders plus withdraw, recharge and more
 * buttons. setImmersive is the load entry point: it first calls loadPayOrders, which fetches user
 * info for WalletResultHandler mode 3 and ignores errors, then requests the orders for mode 0,
 * which drives the error state and ends the refresh. onResume refreshes only the user-info part,
 * and only after the first resume. CodeClickRef exposes the private onCode as a two-argument
 * function reference.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.SingleItemAdapter
import com.api.PayApi
import com.api.UserApi
import com.b.rv.itemtype.ItemHolder
import com.app.adapter.LayoutItemType
import com.jalnenor.load
import com.click.throttleClick
import com.lanlarix.AppConfig
import com.ui.binding.FragmentTradeBinding
import com.prinolix.select.GridSpacingDecoration
import com.ib2.ServiceLocator as ApiClient
import com.loading.showLoading
import com.request.request
import com.fendarel.navigate
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.PayOrder
import com.solrenix.film.sb.lib.base.BaseActivity
import com.solrenix.film.sb.widget.ext.SbRefreshHeader
import com.userconfig.LoadingView
import com.util.getActivityWindowHelper
import com.util.getActivityWindowInsetsHelper
import com.utils.isNetworkConnected
import com.support.viewBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class WalletActivity : BaseActivity(R.layout.activity_wallet) {

    /**
     * False until the first onResume, so the initial resume does not add a user-info request.
     */
    private var resumedOnce = false
    val binding by viewBinding<FragmentTradeBinding>()
    // Rows bind the order to the row's data binding; they have no click handler
    @JvmField val payAdapter = SingleItemAdapter(
        LayoutItemType(PayOrder::class.java, R.layout.item_pay_logs) { holder: ItemHolder, item: Any? ->
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        })
    /**
     * Lazy so that binding resolves first; check() fills in its callbacks.
     */
    val viewModel by lazy { LoadingView(binding.refreshLayout) }

    /** The "set a security code before withdrawing" prompt of the withdrawal gate. */
    @JvmField
    val headerLazy = lazy(com.ixleza.WalletActionHandler(this, 0))

    /**
     * Sends the user-info request, not an orders request. Failure is swallowed, so no error state
     * appears, and no completion listener is added, so this call never ends a refresh.
     */
    fun loadPayOrders(enableLoading: Boolean) {
        val task = request(ApiClient.create(UserApi::class.java).getUserInfo(), this) {
            com.ixleza.WalletResultHandler(this, 3).invoke(it)
        }
        task.onError = { }
        if (enableLoading) {
            showLoading(task, this, getString(R.string.common_loading))
        }
    }

    override fun setImmersive(isMobile: Boolean) {
        if (!isNetworkConnected(this)) {
            binding.refreshLayout.finishRefresh()
            viewModel.showEmpty()
            return
        }
        // User info is requested first and without its own loading dialog.
        loadPayOrders(false)
        // The order results go to mode 0. A failure switches the page to the error view, and
        // either outcome ends the refresh animation.
        val task = request(ApiClient.create(PayApi::class.java).getOrders(""), this) {
            com.ixleza.WalletResultHandler(this, 0).invoke(it)
        }
        task.onError = { viewModel.showError() }
        task.completeListeners.add { binding.refreshLayout.finishRefresh() }
        // The loading dialog appears here even during pull-to-refresh.
        showLoading(task, this, getString(R.string.common_loading))
    }

    /**
     * Unlike the user page, the window is not made fullscreen and the status bar takes
     * walletColor. Tapping the loading view also retries.
     */
    override fun check() {
        val windowHelper = getActivityWindowHelper(this)
        (windowHelper.window as Window).statusBarColor = AppConfig.walletColor
        windowHelper.setDark(false)
        val insetsHelper = getActivityWindowInsetsHelper(this)
        insetsHelper.setColor(AppConfig.mineColor)
        insetsHelper.setDark(false)

        val config = viewModel.config()
        config.onRetry = View.OnClickListener { setImmersive(true) }
        config.onEmptyClick = { config.onRetry?.onClick(it) }
        config.onErrorClick = { config.onRetry?.onClick(it) }
        config.onLoadingClick = { config.onRetry?.onClick(it) }

        with(binding) {
            toolbar.setNavigationOnClickListener { finish() }
            refreshLayout.setRefreshHeader(SbRefreshHeader(this@WalletActivity))
            refreshLayout.setOnRefreshListener { setImmersive(false) }

            withdrawButton.throttleClick(1000L) {
                com.ixleza.WalletResultHandler(this@WalletActivity, 1).invoke(it)
            }
            load(rechargeButton, "sb/pay")
            // Reloads exactly as a pull-to-refresh does.
            moreButton.throttleClick(1000L) { setImmersive(false) }
            load(withdrawText, "sb/trade_log")
            // Hidden, but its listener is still attached, so it navigates once made visible.
            payLogButton.visibility = View.GONE
            payLogButton.throttleClick(1000L) {
                navigate(this@WalletActivity, Uri.parse("sb/pay_log"), Bundle())
            }

            // With no item animator, replacing the orders does not animate rows.
            payList.itemAnimator = null
            payList.layoutManager = LinearLayoutManager(this@WalletActivity)
            // Converts 10 dp to whole pixels; at density 3 this gives 30 px.
            val spacing = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics
            ).toInt()
            payList.addItemDecoration(GridSpacingDecoration(spacing, spacing))
            payList.adapter = payAdapter
        }
    }

    /**
     * Private, so outside code reaches it only through CodeClickRef.
     */
    private fun onCode(title: String, url: String) {
        navigate(this, Uri.parse(url), Bundle())
    }

    override fun onResume() {
        super.onResume()
        // Only the user-info request is repeated here; the order list is not reloaded on resume.
        if (isNetworkConnected(this) && resumedOnce) {
            loadPayOrders(false)
        }
        resumedOnce = true
    }

    /** WalletActivity::onCode, the security code dialog's callback (a function reference, as the dialog keeps it). */
    class CodeClickRef(receiver: WalletActivity) : FunctionReferenceImpl(
        2, receiver, WalletActivity::class.java, "onCode", "onCode(Ljava/lang/String;Ljava/lang/String;)V", 0,
    ), (String, String) -> Any? {
        /**
         * The bound receiver is the activity given to the constructor, and onCode's Unit result is
         * returned as Any?.
         */
        override fun invoke(p1: String, p2: String): Any? = (boundReceiver as WalletActivity).onCode(p1, p2)
    }

    companion object {
        /** Read by the Java handlers when they first touch the class. */
        @JvmField val defaultIndex = 0
    }
}

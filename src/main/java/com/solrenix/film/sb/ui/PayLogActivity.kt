/*
 * Shows the user's recharge orders as a list that loads page by page, keeping the next-page key on
 * the adapter between requests. check wires the toolbar, a throttled refresh button, the list and
 * a manual load-more listener. A refresh discards the stored key and checks the network first,
 * while a load-more simply requests with the key it has. Both paths go through loadData, and their
 * results reach PayLogResultHandler with the isRefresh flag. onCode sends a clear-log request with
 * a code from a dialog, which receives it through PayLogActivityCodeHandler.
 */
package com.solrenix.film.sb.ui

import android.util.TypedValue
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.api.PayApi
import com.api.UserApi
import com.b.rv.itemtype.ItemHolder
import com.app.adapter.LayoutItemType
import com.click.throttleClick
import com.prinolix.select.GridSpacingDecoration
import com.helper.isNetworkConnected
import com.loading.ErrorUtils
import com.peldero.DefaultLoadMoreView
import com.network.ApiManager
import com.pagestate.PageStateController
import com.peldero.LoadMoreAdapter
import com.ixleza.PayLogAction
import com.ixleza.PayLogClickListener
import com.ixleza.PayLogHandler
import com.ixleza.PayLogResultHandler
import com.request.dataParse
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.PayOrder
import com.solrenix.film.sb.lib.base.BaseActivity
import com.support.viewBinding
import com.velvinia.callbacks.StateLayoutBinder
import com.ui.binding.KfListPageBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 充值记录页。
 */
class PayLogActivity : BaseActivity(R.layout.activity_pay_log) {

    val viewBinding: KfListPageBinding by viewBinding()

    val pendingTask by lazy(PayLogAction(this, 3))

    val pendingResult by lazy(PayLogAction(this, 4))
    @JvmField

    val adapter = LoadMoreAdapter(
        LayoutItemType(PayOrder::class.java, R.layout.item_pay_logs) { holder: ItemHolder, item: Any? ->
            // 4 为条目布局中数据绑定变量的 id
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    /**
     * One controller handles the page's loading, empty and error views, and check configures its
     * retry and view binders.
     */
    val loadingController: PageStateController by lazy { PayLogAction(this, 0).invoke() as PageStateController }

    override fun check() {
        setPageImmersive()
        val stateConfig = loadingController.config()
        stateConfig.onRetry = PayLogClickListener(this, 0)
        stateConfig.emptyViewBinder = StateLayoutBinder(stateConfig, 24)
        stateConfig.errorViewBinder = StateLayoutBinder(stateConfig, 25)
        viewBinding.toolbar.setNavigationOnClickListener(PayLogClickListener(this, 1))
        // The refresh button ignores repeat taps for 3000 ms.
        viewBinding.refreshButton.throttleClick(3000L, PayLogHandler(this, 2))
        viewBinding.list.itemAnimator = null
        viewBinding.list.layoutManager = LinearLayoutManager(this)
        // 10 dp in whole pixels, so at density 2.0 the gap between orders is 20 px.
        val spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
        viewBinding.list.addItemDecoration(
            GridSpacingDecoration(spacing, spacing)
        )
        adapter.loadMoreModule.loadMoreView = DefaultLoadMoreView()
        viewBinding.list.adapter = adapter
        // With auto load-more turned off, further pages load only through the listener set next,
        // not on its own as the list nears its end.
        adapter.setAutoLoadMore(false)
        adapter.setOnLoadMoreListener(PayLogAction(this, 2))
    }

    /** The load under the name its load-more and refresh callbacks call (PayLogAction 2). */
    override fun setImmersive(immersive: Boolean) = loadData(immersive)

    /**
     * Only a refresh checks the network; a load-more goes straight to the request and leaves a
     * failure to the error handler.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh && !isNetworkConnected(this)) {
            loadingController.showError()
            return
        }
        if (isRefresh) {
            // A refresh throws away the key kept from the last page before getOrders reads it.
            adapter.nextKey = ""
        }
        val apiService = ApiManager.getApiService(PayApi::class.java).getOrders(adapter.nextKey)
        // isRefresh is passed to both handlers so a result can be told apart as a first page or a
        // further page.
        val call = dataParse(apiService, this, PayLogResultHandler(isRefresh, this, 0))
        call.onError = PayLogResultHandler(isRefresh, this, 1)
        ErrorUtils.showLoading(call, this, getString(R.string.common_loading))
    }

    fun onCode(code: String, url: String) {
        // Uses UserApi.clearLog with a fixed first argument and the entered code, and shows a
        // loading dialog until the call ends.
        val call = dataParse(ApiManager.getApiService(UserApi::class.java).clearLog("1", code), this, PayLogHandler(this, 0))
        call.onError = PayLogHandler(this, 1)
        ErrorUtils.showLoading(call, this, getString(R.string.common_loading))
    }

    companion object {
        /** Read by the Java handlers when they first touch the class. */
        @JvmField val START_PAGE = 0
        @JvmField val defaultCode = 0
    }

    /** PayLogActivity::onCode, the security code dialog's callback (a function reference, as the dialog keeps it). */
    class PayLogActivityCodeHandler(receiver: PayLogActivity) : FunctionReferenceImpl(
        2, receiver, PayLogActivity::class.java, "onCode", "onCode(Ljava/lang/String;Ljava/lang/String;)V", 0,
    ), (String, String) -> Any? {
        /**
         * A bound reference of arity 2: invoke casts the stored receiver back to PayLogActivity
         * and forwards both strings to onCode.
         */
        override fun invoke(p1: String, p2: String): Any? = (boundReceiver as PayLogActivity).onCode(p1, p2)
    }
}

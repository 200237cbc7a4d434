/*
 * Lists trade records page by page and lets the user clear them after entering a security code.
 * setImmersive(true) restarts from an empty cursor, and setImmersive(false) fetches from the
 * cursor left in the adapter. Both hand their result to TradeLogCallback2 together with that
 * refresh flag. check wires the page state's retry paths, the clear button and the paging list,
 * whose load-more listener requests the next page. onCode sends the clear request and routes its
 * result to TradeLogCallback.
 */
package com.solrenix.film.sb.ui

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.api.TradeApi
import com.api.UserApi
import com.ui.binding.ClearListStateBinding as ActivityTradeLogBinding
import com.click.safeClick
import com.footer.DefaultLoadMoreFooter
import com.request.subscribe
import com.loading.withLoading
import com.netstate.isNetworkConnected
import com.network.ApiClient
import com.pagestate.PageState
import com.paging.PagingAdapter
import com.app.adapter.LayoutItemType
import com.brilaria.dialog.SecurityCodeDialog as VerifyCodeDialog
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.TradeItem
import com.solrenix.film.sb.lib.base.BaseActivity
import com.support.viewBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class TradeLogActivity : BaseActivity(R.layout.activity_trade_log) {

    val binding by viewBinding<ActivityTradeLogBinding>()

    val codeDialog by lazy { VerifyCodeDialog(this, ::onCode) }
    /**
     * Built on first use by TradeLogFactory with index 2 and cast to ConfirmDialog; the cast
     * throws ClassCastException if the factory returns another type.
     */
    val confirmDialog by lazy { com.ixleza.TradeLogFactory(this, 2).invoke() as com.brilaria.dialog.ConfirmDialog }

    @JvmField val adapter = PagingAdapter(
        LayoutItemType(TradeItem::class.java, R.layout.item_trade_logs) { holder, item ->
            // Hand the item to the row layout's data binding variable
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        })

    val pageState by lazy { PageState(this) }

    override fun setImmersive(immersive: Boolean) {
        // Only a refresh checks connectivity; with no network it shows the error view and sends
        // nothing, while a load-more call still sends its request.
        if (immersive && !isNetworkConnected(this)) {
            pageState.showError()
            return
        }
        if (immersive) {
            // An empty cursor makes the request fetch the first page.
            adapter.cursor = ""
        }
        val request = ApiClient.create(TradeApi::class.java)
            .getTradeOrders(adapter.cursor)
            .subscribe(this) { t -> com.ixleza.TradeLogCallback2(immersive, this, 1).invoke(t) }
        // Failure goes to index 0 and success to index 1, each with the same immersive flag.
        request.onError = { com.ixleza.TradeLogCallback2(immersive, this, 0).invoke(it) }
        request.withLoading(this, getString(R.string.common_loading))
    }

    override fun check() {
        setupSystemBars()

        val config = pageState.config()
        config.onRetry = { setImmersive(true) }
        config.onEmptyClick = { config.onRetry?.invoke() }
        config.onErrorClick = { config.onRetry?.invoke() }

        binding.titleBar.setNavigationOnClickListener { finish() }
        // The tap is handed to TradeLogCallback with index 2; onCode uses the same class with
        // indexes 0 and 1.
        binding.clearButton.safeClick(3000L) {
            com.ixleza.TradeLogCallback(this, 2).invoke(it)
        }
        binding.recyclerView.run {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            // The footer is set before the adapter is attached and starts hidden through
            // setHasFooter(false).
            this@TradeLogActivity.adapter.loadMoreHelper.footer = DefaultLoadMoreFooter()
            adapter = this@TradeLogActivity.adapter
            this@TradeLogActivity.adapter.setHasFooter(false)
            // Each load-more event calls setImmersive(false), which keeps the cursor and skips the
            // connectivity check.
            this@TradeLogActivity.adapter.setOnLoadMoreListener {
                setImmersive(false)
            }
        }
    }

    private fun onCode(password: String, logIds: String) {
        val request = ApiClient.create(UserApi::class.java)
            .clearTradeLog("2", password)
            .subscribe(this) { com.ixleza.TradeLogCallback(this, 0).invoke(it) }
        // On failure the dialog closes first, then index 1 handles the error.
        request.onError = { codeDialog.dismiss(); com.ixleza.TradeLogCallback(this, 1).invoke(it) }
        request.withLoading(this, getString(R.string.common_loading))
    }

    /** TradeLogActivity::onCode, the security code dialog's callback (a function reference, as the dialog keeps it). */
    class LogCodeCallback(receiver: TradeLogActivity) : FunctionReferenceImpl(
        2, receiver, TradeLogActivity::class.java, "onCode", "onCode(Ljava/lang/String;Ljava/lang/String;)V", 0,
    ), (String, String) -> Any? {
        /**
         * Casts boundReceiver back to the activity, so it must only be built with a
         * TradeLogActivity.
         */
        override fun invoke(p1: String, p2: String): Any? = (boundReceiver as TradeLogActivity).onCode(p1, p2)
    }

    companion object {
        /** Read by the Java handlers when they first touch the class. */
        @JvmField val firstPage = 0
    }
}

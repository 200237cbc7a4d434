/*
 * Runs the recharge page: it loads the goods tiers and user info, shows tiers in a three-column
 * grid and payment methods in a vertical list, and turns the user's picks into an order. check
 * wires the views, bars and page-state controllers once, and loadData then fetches data, with
 * fetchPayConfig re-run on later resumes. Tapping a tier stores its id and texts, refreshes the
 * button labels and calls submitPayment, which fetches the payment methods for that tier.
 * Selection state lives in selectedGoodsId, selectedPayTypeId and the selected flag of each
 * adapter item, and both click handlers keep these in step.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adapter.SingleItemAdapter
import com.api.PayApi
import com.api.UserApi
import com.b.rv.itemtype.ItemHolder
import com.app.adapter.LayoutItemType
import com.zalvanex.bindRoute
import com.click.throttleClick
import com.prinolix.select.GridSpacingDecoration
import com.obvara.EventCenter as FlowBus
import com.helper.getActivityWindowHelper
import com.helper.getActivityWindowInsetsHelper
import com.helper.isNetworkConnected
import com.loading.ErrorUtils
import com.network.ApiManager
import com.pagestate.ErrorCallback
import com.pagestate.PageStateController
import com.ixleza.PayActivityAction
import com.ixleza.PayActivityCallback
import com.ixleza.PayClickListener
import com.refresh.RefreshCallback
import com.request.dataParse
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.GoodsItem
import com.solrenix.film.sb.data.PayType
import com.solrenix.film.sb.lib.base.BaseActivity
import com.support.viewBinding
import com.solrenix.film.sb.widget.ext.SbRefreshHeader
import com.velvinia.callbacks.StateLayoutBinder
import com.elbelix.ThemeColors
import com.pridalio.ToastUtil
import com.ui.binding.WalletBinding

/**
 * 充值页：选择充值档位与支付方式后下单。
 */
class PayActivity : BaseActivity(R.layout.activity_pay) {

    val viewBinding: WalletBinding by viewBinding()

    val pendingTask by lazy(PayActivityAction(this, 1))

    init {
        lazy(PayActivityAction(this, 2))
        lazy(PayActivityAction(this, 3))
    }

    /** 当前选中的充值档位 id */
    @JvmField
    var selectedGoodsId: Int = 0
    @JvmField

    var loadingVisible: Boolean = false

    var hasResumed: Boolean = false
    @JvmField

    val goodsAdapter = SingleItemAdapter(
        LayoutItemType(GoodsItem::class.java, R.layout.item_pay_goods) { holder: ItemHolder, item: Any? ->
            holder.itemView.setOnClickListener { onItemClick(holder, item as GoodsItem) }
            // 4 为条目布局中数据绑定变量的 id
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )
    @JvmField

    val payTypeAdapter = SingleItemAdapter(
        LayoutItemType(PayType::class.java, R.layout.item_pay_type) { holder: ItemHolder, item: Any? ->
            holder.itemView.setOnClickListener { onItemPayClick(holder, item as PayType) }
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    /**
     * Two separate controllers: pageController covers the whole page and shows loading first,
     * while statusController is put into loading only by submitPayment while payment methods are
     * fetched; each gets its own retry listener in check.
     */
    val pageController: PageStateController by lazy { PayActivityAction(this, 4).invoke() as PageStateController }

    val statusController: PageStateController by lazy { PayActivityAction(this, 5).invoke() as PageStateController }

    /** 选中档位的价格文案；可能为空 */
    @JvmField
    var priceText: String = ""

    /** 选中档位的赠送文案；可能为空 */
    @JvmField
    var rewardText: String = ""

    /** 当前选中的支付方式 id */
    @JvmField
    var selectedPayTypeId: String = ""

    /**
     * Sets up the window and views once and starts the page in its loading state, so the loaded
     * data has wired lists and listeners to fill.
     */
    override fun check() {
        val statusBar = getActivityWindowHelper(this)
        (statusBar.window as Window).statusBarColor = ThemeColors.statusBarColor
        // False is passed to both bar helpers so their icons suit the theme's bar colours.
        statusBar.setLightMode(false)
        val navigationBar = getActivityWindowInsetsHelper(this)
        navigationBar.setColor(ThemeColors.navigationBarColor)
        navigationBar.setLightMode(false)
        // The page's loading, empty and error states all come from this one config, so retry,
        // empty and error binders must be set before showLoading.
        val stateConfig = pageController.config()
        stateConfig.onRetry = PayClickListener(this, 0)
        stateConfig.emptyViewBinder = StateLayoutBinder(stateConfig, 22)
        stateConfig.errorViewBinder = StateLayoutBinder(stateConfig, 23)
        pageController.showLoading()
        statusController.config().onRetry = PayClickListener(this, 1)

        with(viewBinding) {
            toolbar.setNavigationOnClickListener(PayClickListener(this@PayActivity, 2))
            kefuButton.bindRoute("sb/kefu")
            refreshLayout.setRefreshHeader(SbRefreshHeader(this@PayActivity))
            refreshLayout.setOnRefreshListener(RefreshCallback(this@PayActivity, 28))
            // Each throttled view ignores further taps for 1000 ms after one is handled, which
            // keeps a double tap from firing the action twice.
            refreshButton.throttleClick(1000L, PayActivityCallback(this@PayActivity, 1))
            historyText.throttleClick(1000L, PayActivityCallback(this@PayActivity, 2))
            withdrawButton.throttleClick(1000L, PayActivityCallback(this@PayActivity, 3))
            withdrawText.bindRoute("sb/trade_log")
            // With no item animator, the item swaps made by notifyItemChanged in the click
            // handlers redraw in place without the change animation.
            goodsList.itemAnimator = null
            goodsList.layoutManager = GridLayoutManager(this@PayActivity, 3)
            // 15 dp converted to whole pixels for the current density, so at density 3.0 the gap
            // is 45 px, and it is used both horizontally and vertically.
            val goodsSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
            goodsList.addItemDecoration(GridSpacingDecoration(goodsSpacing, goodsSpacing))
            goodsList.adapter = goodsAdapter
            payList.itemAnimator = null
            payList.layoutManager = LinearLayoutManager(this@PayActivity, RecyclerView.VERTICAL, false)
            val paySpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics).toInt()
            payList.addItemDecoration(GridSpacingDecoration(paySpacing, paySpacing))
            payList.adapter = payTypeAdapter
            confirmButton.throttleClick(1000L, PayActivityCallback(this@PayActivity, 4))
        }

        // Listens on the event bus for the pay-success key, with this activity passed as the first
        // argument.
        FlowBus.observe(this, "event_pay_success", PayActivityCallback(this, 11))
    }

    /**
     * When offline it ends any pull-to-refresh and shows the error state without sending a
     * request; otherwise it asks for user info and the goods list side by side.
     */
    override fun loadData(isRefresh: Boolean) {
        if (!isNetworkConnected(this)) {
            viewBinding.refreshLayout.finishRefresh()
            pageController.showError()
            return
        }
        // False keeps the loading dialog off, because the page-state loading view already covers
        // this first load.
        fetchPayConfig(false)
        val call = dataParse(ApiManager.getApiService(PayApi::class.java).getGoods(), this, PayActivityCallback(this, 0))
        call.onError = PayActivityCallback(this, 6)
        call.finishCallbacks.add(PayActivityAction(this, 8))
    }

    override fun onResume() {
        super.onResume()
        // 首次 onResume 不刷新，之后回到页面时再拉取
        if (isNetworkConnected(this) && hasResumed) {
            fetchPayConfig(false)
        }
        // Set after the check, so the first resume only marks the page as seen, and every later
        // resume with a network refetches; an offline resume still sets the flag.
        hasResumed = true
    }

    /** showLoading 为 true 时显示加载框 */
    fun fetchPayConfig(showLoading: Boolean) {
        // The user-info request has its own error and finish callbacks and a loading dialog only
        // on request; both callers here pass false.
        val call = dataParse(ApiManager.getApiService(UserApi::class.java).getUserInfo(), this, PayActivityCallback(this, 5))
        call.onError = ErrorCallback(12)
        call.finishCallbacks.add(PayActivityAction(this, 0))
        if (showLoading) {
            ErrorUtils.showLoading(call, this, getString(R.string.common_loading))
        }
    }

    /**
     * Tapping a tier selects only that tier. Example: with ids 1, 2, 3 and tier 1 selected,
     * tapping 2 unselects index 0, selects index 1 and fetches payment methods for 2. A tier
     * marked selected whose id differs from selectedGoodsId, as at start when the id is 0, is
     * still handled.
     */
    fun onItemClick(holder: ItemHolder, item: GoodsItem) {
        // 已选中该档位则跳过
        if (item.selected && item.id == selectedGoodsId) return
        goodsAdapter.data.forEachIndexed { i, element ->
            val goodsItem = element as GoodsItem
            if (goodsItem.id == item.id) {
                selectedGoodsId = goodsItem.id
                // 点档位时立刻同步到确认按钮与赠送行
                priceText = goodsItem.priceText
                rewardText = goodsItem.rewardText
                refreshPriceTexts()
                // Items are replaced by copies with the new flag, not changed in place, and each
                // change is reported by index so only that cell is rebound.
                goodsAdapter.data[i] = goodsItem.copy(selected = true)
                goodsAdapter.notifyItemChanged(i)
                // Each new tier choice starts a fresh payment-method request right away.
                submitPayment()
            } else if (goodsItem.selected) {
                goodsAdapter.data[i] = goodsItem.copy(selected = false)
                goodsAdapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * Unlike the tier handler, this has no early return, so tapping the chosen method again
     * re-copies it as selected and rebinds that row.
     */
    fun onItemPayClick(holder: ItemHolder, item: PayType) {
        selectedPayTypeId = item.id
        payTypeAdapter.data.forEachIndexed { i, element ->
            val payType = element as PayType
            if (payType.id == item.id) {
                payTypeAdapter.data[i] = payType.copy(selected = true)
                payTypeAdapter.notifyItemChanged(i)
            } else if (payType.selected) {
                payTypeAdapter.data[i] = payType.copy(selected = false)
                payTypeAdapter.notifyItemChanged(i)
            }
        }
    }

    /**
     * Opens url as a parsed Uri through ToastUtil.openUri with a new empty Bundle.
     */
    fun onCode(code: String, url: String) {
        val bundle = Bundle()
        val uri = Uri.parse(url)
        ToastUtil.openUri(this, uri, bundle)
    }

    /**
     * isBlank treats whitespace-only text as empty. With priceText "6.00" the button reads "确认充值:
     * 6.00", and a blank rewardText clears the reward line.
     */
    fun refreshPriceTexts() {
        val ui = viewBinding
        ui.confirmButton.text = if (priceText.isBlank()) {
            "确认充值"
        } else {
            "确认充值: $priceText"
        }
        ui.rewardText.text = if (rewardText.isBlank()) {
            ""
        } else {
            "确认充值$rewardText"
        }
    }

    fun submitPayment() {
        val id = selectedGoodsId
        // Ids below 1 count as no choice, and selectedGoodsId starts at 0, so this toast shows
        // until a tier has been tapped.
        if (id < 1) {
            ToastUtil.show(this, "请先选择充值金额")
            return
        }
        // The old payment method is cleared, because the list about to load belongs to the newly
        // chosen tier.
        selectedPayTypeId = ""
        statusController.showLoading()
        val apiService = ApiManager.getApiService(PayApi::class.java).getPayTypes(id)
        // Success and failure of the pay-type request go to separate callbacks.
        dataParse(apiService, this, PayActivityCallback(this, 7)).onError = PayActivityCallback(this, 8)
    }

    companion object {
        /** Read by the Java handlers when they first touch the class. */
        @JvmField val defaultCode = 0
        @JvmField val START_PAGE = 0
        @JvmField val initialState = 0
    }
}

/*
 * Runs the user's account page: window styling, a pull-to-refresh layout wrapped in a loading,
 * empty and error view, a balance area and a fixed list of menu rows that each open a route.
 * check() wires all of this once, and setImmersive is the load entry point for both retries and
 * pull-to-refresh. fetchUserInfo sends the user-info request and passes success and failure to
 * external result handlers along with the showState flag. onResume shares resumedOnce with nothing
 * else and refetches silently on every resume except the first.
 */
package com.solrenix.film.sb.ui

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.adapter.SingleItemAdapter
import com.api.UserApi
import com.b.rv.itemtype.ItemHolder
import com.app.adapter.LayoutItemType
import com.jalnenor.load
import com.click.throttleClick
import com.lanlarix.AppConfig
import com.ui.binding.MinePageBinding
import com.prinolix.select.GridSpacingDecoration
import com.ib2.ServiceLocator as ApiClient
import com.list.setsItems
import com.loading.showLoading
import com.request.request
import com.fendarel.navigate
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.UserMenuItem
import com.solrenix.film.sb.lib.base.BaseActivity
import com.solrenix.film.sb.widget.ext.SbRefreshHeader
import com.userconfig.LoadingView
import com.util.getActivityWindowHelper
import com.util.getActivityWindowInsetsHelper
import com.utils.isNetworkConnected
import com.utils.setFullscreen
import com.support.viewBinding

class UserActivity : BaseActivity(R.layout.activity_user) {

    /**
     * Stays false through the first onResume, so only later resumes, such as coming back from a
     * menu destination, refetch user info.
     */
    private var resumedOnce = false
    val binding by viewBinding<MinePageBinding>()
    /**
     * Built on first use in check(), after the binding exists; a row with no data binding still
     * gets its click listener but no bound item.
     */
    private val menuAdapter by lazy {
        // Each row forwards its click to onMenuItem and binds the item to the row's data binding
        SingleItemAdapter(LayoutItemType(UserMenuItem::class.java, R.layout.item_game_user_menu) { holder: ItemHolder, item: Any? ->
            holder.itemView.setOnClickListener { onMenuItem(holder, item as UserMenuItem) }
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        })
    }
    /**
     * Lazy so that binding resolves first; its config must be filled in before setup() in check().
     */
    val viewModel by lazy { LoadingView(binding.refreshLayout) }

    /** The "set a security code before withdrawing" prompt of the withdrawal gate. */
    @JvmField
    val userMenuLazy = lazy(com.ixleza.UserActivityAction(this, 4))

    /**
     * Offline, this stops any running refresh animation and shows the empty state without sending
     * a request. Online, the handlers get showState true and no loading dialog is shown.
     */
    override fun setImmersive(isMobile: Boolean) {
        if (!isNetworkConnected(this)) {
            binding.refreshLayout.finishRefresh()
            viewModel.showEmpty()
            return
        }
        fetchUserInfo(true, false)
    }

    /**
     * Order matters: window styling first, then the loading view's callbacks before setup(), then
     * the views and the menu list.
     */
    override fun check() {
        val windowHelper = getActivityWindowHelper(this)
        val window = windowHelper.window as Window
        setFullscreen(window, true)
        window.statusBarColor = Color.TRANSPARENT
        windowHelper.setDark(false)
        val insetsHelper = getActivityWindowInsetsHelper(this)
        insetsHelper.setColor(AppConfig.mineColor)
        insetsHelper.setDark(false)

        val config = viewModel.config()
        config.onRetry = View.OnClickListener { setImmersive(true) }
        // Empty and error clicks read onRetry when tapped, so reassigning onRetry later changes
        // all three actions.
        config.onEmptyClick = { config.onRetry?.onClick(it) }
        config.onErrorClick = { config.onRetry?.onClick(it) }
        viewModel.setup()

        with(binding) {
            toolbar.setNavigationOnClickListener { finish() }
            refreshLayout.setRefreshHeader(SbRefreshHeader(this@UserActivity))
            refreshLayout.setOnRefreshListener { setImmersive(false) }
            userBanner.bind("user")
            // Tapping the balance refetches with a loading dialog but with showState false.
            moneyLayout.throttleClick(1000L) { fetchUserInfo(false, true) }
            load(avatarImage, "sb/wallet")
            load(rechargeLayout, "sb/pay")
            withdrawLayout.throttleClick(1000L) {
                com.ixleza.UserClickHandler(this@UserActivity, 1).invoke(it)
            }

            recordList.layoutManager = LinearLayoutManager(this@UserActivity)
            // Converts 4 dp to whole pixels for the screen density; at density 2.75 this gives 11
            // px, and fractions are truncated by toInt.
            val spacing = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics
            ).toInt()
            recordList.addItemDecoration(GridSpacingDecoration(spacing, spacing))
            recordList.adapter = menuAdapter
            // Each url is a route that onMenuItem hands to navigate; the ids are distinct and the
            // list is fixed, so every page opening shows the same seven rows.
            val menuList = arrayListOf(
                UserMenuItem("设置安全码", "", url = "sb/security_phone", id = "code", icon = R.drawable.sbd_ic_security_safe, type = 10),
                UserMenuItem("提款方式", "", url = "sb/trade_way", id = "way", icon = R.drawable.sbd_ic_card_receive, type = 10),
                UserMenuItem("游戏记录", "", url = "sb/play_log", id = "game_log", icon = R.drawable.sbd_ic_game, type = 10),
                UserMenuItem("收益记录", "", url = "sb/income_log", id = "income_log", icon = R.drawable.sbd_ic_dollar_square, type = 10),
                UserMenuItem("充值记录", "", url = "sb/pay_log", id = "pay_log", icon = R.drawable.sbd_ic_money, type = 10),
                UserMenuItem("提现记录", "", url = "sb/trade_log", id = "withdraw_log", icon = R.drawable.sbd_ic_money_recive, type = 10),
                UserMenuItem("联系客服", "", url = "sb/kefu", id = "kf", icon = R.drawable.sbd_ic_headphone, type = 10)
            )
            menuAdapter.setsItems(menuList)
        }
    }

    /**
     * A row whose url is null does nothing when tapped.
     */
    fun onMenuItem(holder: ItemHolder, item: UserMenuItem) {
        val url = item.url
        if (url != null) {
            navigate(this, Uri.parse(url), Bundle())
        }
    }

    fun onCode(title: String, url: String) {
        navigate(this, Uri.parse(url), Bundle())
    }

    override fun onResume() {
        super.onResume()
        // Offline resumes skip the refetch but still set the flag.
        if (isNetworkConnected(this) && resumedOnce) {
            fetchUserInfo(false, false)
        }
        resumedOnce = true
    }

    /**
     * The request's success goes to handler mode 0 and its error to mode 1, both with showState;
     * when it completes, the refresh animation ends even if it was a balance tap rather than a
     * pull.
     */
    fun fetchUserInfo(showState: Boolean, withLoading: Boolean) {
        val task = request(ApiClient.create(UserApi::class.java).getUserInfo(), this) {
            com.ixleza.UserInfoResultHandler(showState, this, 0).invoke(it)
        }
        task.onError = { com.ixleza.UserInfoResultHandler(showState, this, 1).invoke(it) }
        if (withLoading) {
            showLoading(task, this, getString(R.string.common_loading))
        }
        task.completeListeners.add { binding.refreshLayout.finishRefresh() }
    }

    companion object {
        /** Read by the Java handlers when they first touch the class. */
        @JvmField val defaultIndex = 0
    }
}

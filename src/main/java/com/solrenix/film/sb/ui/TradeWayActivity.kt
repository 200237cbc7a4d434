/*
 * Lists the user's payout accounts and requires a security code before their detail pages open.
 * The state controller's loading action shows progress and fetches the list, and the result goes
 * to a shared handler. Tapping an item builds a detail route. If a code is set, the code dialog
 * collects it and onCode stamps the confirm time before navigating; otherwise a prompt leads to
 * code setup.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.adapter.LayoutItemType
import com.api.DebugChecksHolder
import com.b.rv.itemtype.ItemHolder
import com.c.ui.state.StateLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.config.AppPrefs
import com.game.AppState
import com.ui.binding.ListStateBinding
import com.brilaria.dialog.ConfirmDialog
import com.brilaria.dialog.SecurityCodeDialog
import com.obvara.EventCenter
import com.userconfig.LoadingView
import com.utils.isNetworkConnected
import com.adapter.SingleItemAdapter
import com.request.request
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.TradeAccount
import com.solrenix.film.sb.lib.base.BaseActivity
import com.api.TradeApi
import com.utils.navigate
import com.viewbinding.StringHelper
import kotlin.jvm.internal.FunctionReferenceImpl

class TradeWayActivity : BaseActivity(R.layout.activity_trade_way) {

    companion object {
        /** Read by the Java handlers when they first touch the class. */
        @JvmField val requestCode = 0
        @JvmField val defaultState = DEFAULT_STATE
        const val DEFAULT_STATE = 0
    }

    val binding by lazy {
        StringHelper.bindContentView(this, "contentView()", ListStateBinding::class.java)
    }

    /**
     * Each bound item gets a click listener that calls onClick with that item. If the view has no
     * data binding, the listener stays but no variable is set.
     */
    @JvmField val adapter =
        SingleItemAdapter(LayoutItemType(TradeAccount::class.java, R.layout.item_trade_way) { holder, i ->
            holder.itemView.setOnClickListener {
                onClick(holder, i)
            }
            val b = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView) ?: return@LayoutItemType Unit
            // 4 is the data binding variable id of the bound item
            b.setVariable(4, i)
        })

    val viewModel by lazy { LoadingView(this) }

    private val confirmDialog by lazy { ConfirmDialog(this, "为保障您的资产安全，请先设置安全码后操作") { navigate(Uri.parse("sb/security_phone"), Bundle()) } }

    private val tipDialog by lazy { ConfirmDialog(this, "为保障您的资产安全，请先设置安全码后提现") { navigate(Uri.parse("sb/security_phone"), Bundle()) } }

    private val securityCodeDialog by lazy { SecurityCodeDialog(this, ::onCode) }

    /**
     * Fetches the account list. Without a connection it shows the no-network state at once and
     * sends no request, and a failed request ends in the same state.
     */
    override fun setImmersive(refresh: Boolean) {
        if (!isNetworkConnected()) {
            viewModel.showNoNetwork()
            return
        }

        DebugChecksHolder.getApi(TradeApi::class.java)
            .getAccounts()
            .request(this) {
                com.ixleza.TradeWayHandler(this, 0).invoke(it)
            }.onError = {
            viewModel.showNoNetwork()
        }
    }

    override fun check() {
        setupSystemBars()
        viewModel.run {
            stateController().run {
                content = {
                    viewModel.load()
                }
                loadingAction = { _: StateLayout ->
                    showLoading()
                    setImmersive(true)
                }
                errorAction = { _: StateLayout ->
                    showError()
                }
            }
            load()
        }

        binding.run {
            titleBar.setNavigationOnClickListener { finish() }
            recyclerView.run {
                itemAnimator = null
                layoutManager = LinearLayoutManager(this@TradeWayActivity)
                adapter = this@TradeWayActivity.adapter
            }
        }
        // Either event reloads the list through the state controller's loading action, which
        // fetches the accounts again.
        EventCenter.observe(this, "event_add_account") {
            viewModel.load()
        }
        EventCenter.observe(this, "event_edit_account") {
            viewModel.load()
        }
    }

    private fun onClick(holder: ItemHolder, item: TradeAccount) {
        // An item with data opens in edit mode with its id; for example, type 3 with id 12 gives
        // sb/trade_way_detail?type=3&tradeAccountId=12&op=edit. An item without data opens add
        // mode with only its type.
        val route = if (item.hasData) {
            "sb/trade_way_detail?type=${item.type}&tradeAccountId=${item.id}&op=edit"
        } else {
            "sb/trade_way_detail?type=${item.type}&op=add"
        }
        // With a code set, the route is handed to the code dialog, which calls back onCode with
        // it; otherwise the prompt's confirm action goes to security code setup instead.
        if (AppState.isSecurityCodeSet()) {
            securityCodeDialog.showWithLinkUrl(route)
            return
        }
        confirmDialog.show()
    }

    private fun onCode(code: String, route: String) {
        // Remember when the security code was confirmed; the detail page checks this time
        AppPrefs.securityCodeTime = System.currentTimeMillis()
        val bundle = Bundle()
        val uri = Uri.parse(route)
        // The stamp must be written before navigating, because the detail page compares against it
        // as soon as it starts and then clears it.
        navigate(uri, bundle)
    }

    /** TradeWayActivity::onCode, the security code dialog's callback (a function reference, as the dialog keeps it). */
    class OnCodeFunction(receiver: TradeWayActivity) : FunctionReferenceImpl(
        2, receiver, TradeWayActivity::class.java, "onCode", "onCode(Ljava/lang/String;Ljava/lang/String;)V", 0,
    ), (String, String) -> Any? {
        /**
         * Casts the bound receiver back to the activity and forwards both strings, returning the
         * Unit result as Any?.
         */
        override fun invoke(p1: String, p2: String): Any? = (boundReceiver as TradeWayActivity).onCode(p1, p2)
    }
}

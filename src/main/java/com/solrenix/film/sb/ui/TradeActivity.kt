/*
 * Withdrawal screen that loads user info and the trade accounts, lets the user pick an account,
 * and shows the fee and net cash for the typed amount. check wires the state controller, clicks
 * and account events, and the controller's content callback triggers setImmersive, which fetches
 * data. onWay selects an account that has data. For any other account it opens the add route
 * behind the security-code dialog, or prompts for code setup when none is set. scheduleRefresh,
 * delayedAction and refreshState together throttle fee recalculation to one run per 500 ms window
 * plus one trailing run.
 */
package com.solrenix.film.sb.ui

import com.ixleza.TradeClickHandler
import com.support.viewBinding
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import com.api.TradeApi
import com.api.UserApi
import com.ui.binding.FeeInputBinding
import com.click.setDebouncedClick
import com.common.navigate
import com.brilaria.dialog.ConfirmDialog
import com.brilaria.dialog.SecurityCodeDialog
import com.obvara.EventCenter as EventBus
import com.brilaria.dialog.TradeWaySelectDialog
import com.lantavel.KeyboardUtils
import com.userconfig.LoadingView
import com.utils.isNetworkConnected
import com.request.observe
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.ItemTradeTypeTip
import com.solrenix.film.sb.data.TradeAccount
import com.solrenix.film.sb.lib.base.BaseActivity
import com.ib2.ServiceLocator
import com.game.AppState
import com.game.GameConfigCache
import com.config.AppPrefs
import kotlin.jvm.internal.FunctionReferenceImpl

class TradeActivity : BaseActivity(R.layout.activity_trade) {

    /**
     * 0 means idle, 1 means a recalculation just ran and its window is open, and 2 means another
     * request arrived inside the window.
     */
    @JvmField var refreshState = 0
    /**
     * This stays false through the first onResume, leaving the initial load to setImmersive; every
     * later resume refetches user info.
     */
    private var resumed2 = false
    private var loaded = false
    private var selectedTradeTip: ItemTradeTypeTip? = null
    var selectedAccount: TradeAccount? = null

    val binding: FeeInputBinding by viewBinding()

    /**
     * Confirming this prompt navigates to sb/security_phone to set up a security code.
     */
    private val loadingDialog by lazy { ConfirmDialog(this, "为保障您的资产安全，请先设置安全码后操作") { navigate("sb/security_phone", bundleOf()) } }
    private val navigator by lazy { SecurityCodeDialog(this, ::onCode) }
    val loadingView by lazy { TradeWaySelectDialog(this, ::onWay) }
    val keyboardHelper by lazy { KeyboardHelper(this) }
    val presenter: LoadingView by lazy { viewLoading(binding.contentLayout) }

    var accountType: String = ""
    /**
     * When the window closes with state 2, the state resets and scheduleRefresh runs again, which
     * now recalculates at once.
     */
    private val delayedAction = java.lang.Runnable {
        if (refreshState == 2) {
            refreshState = 0
            scheduleRefresh()
        } else {
            refreshState = 0
        }
    }
    private val accountList = ArrayList<TradeAccount>()

    /** The withdrawal limits and tips of the selected account's type. */
    val tradeTypeTip: ItemTradeTypeTip?
        get() = selectedTradeTip

    /** The accounts the way picker offers. */
    val pendingItems: ArrayList<TradeAccount>
        get() = accountList

    // Debounces the charge recalculation while the amount is being edited.
    fun scheduleRefresh() {
        // Trace: a call at t=0 sets state 1, posts the action and recalculates. A call at t=200
        // removes and reposts the action, moving the close to t=700, and sets state 2. At t=700
        // the action resets the state and recalculates once more.
        if (refreshState > 0) {
            binding.inputMoney.apply {
                removeCallbacks(delayedAction)
                postDelayed(delayedAction, 500L)
            }
            refreshState = 2
            return
        }
        refreshState = 1
        binding.inputMoney.postDelayed(delayedAction, 500L)
        updateChargeInfo()
    }

    /**
     * The parameter is ignored. The two requests are independent and each success calls
     * presenter.show(). A user-info error is swallowed, while an accounts error shows the network
     * error.
     */
    override fun setImmersive(immersive: Boolean) {
        if (!isNetworkConnected()) {
            presenter.showNetworkError()
            return
        }
        ServiceLocator.get(UserApi::class.java)
            .getUserInfo()
            .observe(this) {
                loaded = true
                presenter.show()
            }
            .errorHandler = {}
        ServiceLocator.get(TradeApi::class.java)
            .getAccounts()
            .observe(this) {
                // Clearing first makes each reload, including those after account add or edit
                // events, replace the list instead of appending duplicates.
                accountList.clear()
                accountList.addAll(it.data)
                presenter.show()
            }
            .errorHandler = {
                presenter.showNetworkError()
            }
    }

    override fun check() {
        setupSystemBars()
        val itemStateController = presenter.getStateController()
        // Only content does work, by loading data; loading and error just forward to the
        // controller's own display calls.
        itemStateController.content = {
            setImmersive(true)
        }
        itemStateController.loading = {
            itemStateController.showLoading()
        }
        itemStateController.error = {
            itemStateController.showError()
        }
        presenter.show()

        binding.titleBar.setNavigationOnClickListener { finish() }
        binding.historyButton.setDebouncedClick(1000L) {
            navigate(
                "sb/trade_log",
                bundleOf()
            )
        }
        // The fee rows stay hidden until updateChargeInfo has a selected account.
        binding.allLayout.isGone = true
        binding.chargeLayout2.isGone = true
        binding.helpButton.setDebouncedClick(1000L) {
            TradeClickHandler(this@TradeActivity, 7).invoke(it)
        }
        // This only recalculates the fee for the current amount and does not change the input.
        binding.allButton.setDebouncedClick(1000L) {
            updateChargeInfo()
        }
        binding.cardText.setDebouncedClick(1000L) {
            TradeClickHandler(this@TradeActivity, 8).invoke(it)
        }
        // Action 4 is EditorInfo.IME_ACTION_SEND. Returning false leaves the default editor
        // handling in place.
        binding.inputMoney.setOnEditorActionListener { _, action, _ ->
            if (action == 4) {
                clearInputFocus()
            }
            false
        }
        binding.confirmButton.setDebouncedClick(1000L) {
            TradeClickHandler(this@TradeActivity, 0).invoke(it)
        }
        // Adding or editing an account reloads user info and the account list.
        EventBus.observe(this, "event_add_account") {
            setImmersive(true)
        }
        EventBus.observe(this, "event_edit_account") {
            setImmersive(true)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isNetworkConnected() && resumed2) {
            ServiceLocator.get(UserApi::class.java)
                .getUserInfo()
                .observe(this) {
                    loaded = true
                    presenter.show()
                }
                .errorHandler = {}

        }
        resumed2 = true
    }

    fun updateChargeInfo() {
        val amount = getAmount()
        val account = selectedAccount
        if (account == null) {
            binding.allLayout.isGone = true
            binding.chargeLayout2.isGone = true
            return
        }
        // Example: amount 200 with chargeRate 2 and fixedChargeAmount 1 gives 200*2/100+1 = 5, so
        // cash is 195.
        val charge = amount * account.chargeRate / 100 + account.fixedChargeAmount
        val cash = amount - charge
        binding.allLayout.isGone = false
        val view = binding.chargeLayout2
        view.isGone = false
        binding.feeText.text = "￥$charge"
        binding.feeDescText.text = "(提现费率%s+提现手续费%s元)".format(
            "${account.chargeRate}%",
            account.fixedChargeAmount
        )
        // The USDT figure appears only when exchangeRate is above 1.0. For example, 195 with rate
        // 6.5 shows "usdt-30.0".
        if (account.exchangeRate > 1.0) {
            view.setSecondaryText("¥$cash(usdt-${cash / account.exchangeRate})")
            return
        }
        view.setSecondaryText("¥$cash")
    }

    fun getAmount(): Double {
        val text = binding.inputMoney.text.toString().trim()
        // Empty or unparsable text such as "12a" yields 0.0, so the fee shows only the fixed part.
        return (if (text.isEmpty()) "0" else text).toDoubleOrNull() ?: 0.0
    }

    /**
     * Moving focus to the confirm button keeps the amount field from taking focus back after the
     * keyboard hides.
     */
    fun clearInputFocus() {
        KeyboardUtils.hideKeyboard(binding.inputMoney)
        binding.inputMoney.clearFocus()
        binding.confirmButton.requestFocus()
    }

    private fun onCode(code: String, route: String) {
        // The time of the accepted code is recorded before moving on to the route the dialog was
        // shown with.
        AppPrefs.securityCodeTime = System.currentTimeMillis()
        navigate(route)
    }

    private fun onWay(account: TradeAccount) {
        // An account with data becomes the selection; any other account leads to the add-account
        // route for its type.
        if (account.hasData) {
            accountType = account.type
            selectedAccount = account
            binding.cardText.text = account.selectTxt
            val tradeTypeTips = GameConfigCache.getConfig()?.tradeTypeTips ?: emptyList()
            val tip = tradeTypeTips.firstOrNull { it.type == account.type }
            selectedTradeTip = tip
            // Tips are numbered from 1, so ["a","b"] becomes "1.a\n2.b". A missing config or type
            // match gives "" and hides the tips layout.
            val text = tip?.tips
                ?.mapIndexed { index, line -> "${index + 1}.$line" }
                ?.joinToString("\n")
                ?: ""
            binding.tipsLayout.isGone = text.isBlank()
            binding.tipsText.text = text
            // The fee is only recalculated for a positive amount, so an empty field keeps the rows
            // as they were.
            if (getAmount() > 0.0) {
                updateChargeInfo()
            }
            return
        }
        val route = "sb/trade_way_detail?type=${account.type}&op=add"
        // A set code means the SecurityCodeDialog carries the route; without one, the
        // ConfirmDialog prompts for code setup instead.
        if (AppState.isSecurityCodeSet()) {
            navigator.showWithLinkUrl(route)
            return
        }
        loadingDialog.show()
    }

    /** TradeActivity::onCode, the security code dialog's callback (a function reference, as the dialog keeps it). */
    class OnCodeCallback(receiver: TradeActivity) : FunctionReferenceImpl(
        2, receiver, TradeActivity::class.java, "onCode", "onCode(Ljava/lang/String;Ljava/lang/String;)V", 0,
    ), (String, String) -> Any? {
        /**
         * The bound receiver is cast back to the activity and both strings are forwarded; onCode's
         * Unit result is returned as the Any? value.
         */
        override fun invoke(p1: String, p2: String): Any? = (boundReceiver as TradeActivity).onCode(p1, p2)
    }

    /** TradeActivity::onWay, the way picker's callback. */
    class OnWayCallback(receiver: TradeActivity) : FunctionReferenceImpl(
        1, receiver, TradeActivity::class.java, "onWay", "onWay(Lcom/solrenix/film/sb/data/TradeAccount;)V", 0,
    ), (TradeAccount) -> Any? {
        /**
         * The bound receiver is cast back to the activity and the account is forwarded to onWay.
         */
        override fun invoke(p1: TradeAccount): Any? = (boundReceiver as TradeActivity).onWay(p1)
    }

    companion object {
        /** Read by the Java handlers when they first touch the class. */
        @JvmField val requestCode = 0
    }
}

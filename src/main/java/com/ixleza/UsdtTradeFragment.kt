/*
 * Edits or creates a USDT wallet account that holds only an address. When the page becomes visible
 * it loads an existing account if it is not in add mode and an id is given, and
 * onTradeAccountLoaded fills in the address and the warning tip. The confirm button runs the
 * security check, whose callback onCode sends the address with spaces stripped, blank name and
 * phone fields and no images. Public accessors expose the dialogs, the mode, the loaded account
 * and the address to the confirm click handling.
 */
package com.ixleza

import com.support.viewBinding
import android.view.View
import com.renletro.BundleFieldReader
import com.ui.binding.CardNumberBinding
import com.click.setThrottledClickListener
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.TradeAccount
import kotlin.reflect.KProperty
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * UsdtTradeFragment - USDT钱包账户交易页面
 *
 * 功能:
 * - USDT钱包地址输入
 * - 安全权限验证
 */
class UsdtTradeFragment : TradeAccountActivityBase(R.layout.fragment_trade_usdt) {

    private val binding: CardNumberBinding by viewBinding()
    private val security: WithdrawAccountSecurity by lazy { WithdrawAccountSecurity(this, ::onCode) }

    /**
     * These bundle arguments default to "add", type "4" and a blank id; a blank id means nothing
     * is loaded.
     */
    private val op: String by BundleFieldReader("add")
    private val type: String by BundleFieldReader("4")
    private val tradeAccountId: String by BundleFieldReader("")

    /**
     * This is set from op in initViews and stays false until then.
     */
    private var addMode: Boolean = false
    private lateinit var account: TradeAccount

    /** The login prompt, the code dialog and the account state, as the confirm click (ClickLambda 28) reads them. */
    val loginDialog by lazy { PhoneSecurityAction(this, 0).invoke() as com.brilaria.dialog.ConfirmDialog }
    val securityCodeDialog by lazy { PhoneSecurityAction(this, 1).invoke() as com.brilaria.dialog.SecurityCodeDialog }
    val isNewAccount get() = addMode
    /**
     * This returns null until onTradeAccountLoaded has assigned account, which avoids the
     * exception from reading an uninitialized lateinit.
     */
    val tradeAccount get() = if (::account.isInitialized) account else null
    fun address() = getCardNum()

    /**
     * Unlike the Alipay page, there is no image grid to show here, so this does nothing unless the
     * page is in edit mode with an id.
     */
    override fun onUserVisible(isFirstVisit: Boolean) {
        if (!addMode) {
            if (!tradeAccountId.isBlank()) {
                loadTradeAccount(tradeAccountId)
            }
        }
    }

    /**
     * The address field and the tip's visibility both follow the loaded account; a blank warning
     * text hides the tip.
     */
    override fun onTradeAccountLoaded(data: TradeAccount) {
        account = data
        binding.apply {
            confirmButton.isEnabled = data.canEdit
            cardNumberInput.setText(data.cardNum)
            tipText.setVisibility(if (data.editWarningText.isBlank()) View.GONE else View.VISIBLE)
            tipText.text = data.editWarningText
        }
    }

    override fun initViews() {
        binding.apply {
            clearButton.setThrottledClickListener {
                cardNumberInput.text?.clear()
            }

            addMode = op == "add"
            confirmButton.setThrottledClickListener {
                // 密码校验后提交
                security.checkSecurity(type, tradeAccountId)
            }
        }
    }

    /**
     * This trims the text and removes every inner space, so "T9yD 14Nj" becomes "T9yD14Nj".
     */
    private fun getCardNum(): String {
        return binding.cardNumberInput.text.toString().trim()
            .replace(" ", "")
    }

    /**
     * USDT账户验证码处理
     */
    private fun onCode(code: String, codeId: String) {
        // In add mode, no account id is passed; otherwise tradeAccountId names the account. Name,
        // phone and the fifth slot are blank, and the image list is empty.
        if (addMode) {
            updateTradeAccount(
                code,
                type,
                getCardNum(),
                "",
                "",
                "",
                emptyList()
            )
        } else {
            submitTradeAccount(
                tradeAccountId,
                code,
                type,
                getCardNum(),
                "",
                "",
                "",
                emptyList()
            )
        }
    }

    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val propertyDelegates: Array<KProperty<*>> = arrayOf(UsdtTradeFragment::binding, UsdtTradeFragment::op, UsdtTradeFragment::type, UsdtTradeFragment::tradeAccountId)
    }

    /** UsdtTradeFragment::onCode, the security code dialog's callback (a function reference, as the dialog keeps it). */
    class UsdtCodeHandler(receiver: UsdtTradeFragment) : FunctionReferenceImpl(
        2, receiver, UsdtTradeFragment::class.java, "onCode", "onCode(Ljava/lang/String;Ljava/lang/String;)V", 0,
    ), (String, String) -> Any? {
        /**
         * This casts the bound receiver back to the fragment and forwards both strings to onCode.
         */
        override fun invoke(p1: String, p2: String): Any? = (boundReceiver as UsdtTradeFragment).onCode(p1, p2)
    }
}

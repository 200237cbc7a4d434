/*
 * Shows the add or edit form for one payout account type, but only when opened right after a
 * security code confirmation. The confirm time stored by the list page acts as a one-shot pass: it
 * is checked against the current time and then cleared. After that, the type extra picks the
 * toolbar title and the fragment placed into the container, which receives op, type and the
 * account id.
 */
package com.solrenix.film.sb.ui

import com.common.logError
import com.config.AppPrefs
import com.ui.binding.ToolbarContainerBinding
import com.delegate.StringDelegate
import com.form.formOf
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.ixleza.AlipayTradeFragment
import com.ixleza.TradeBankFragment
import com.ixleza.TradeWxFragment
import com.ixleza.UsdtTradeFragment
import com.utils.toast
import com.viewbinding.StringHelper
import kotlin.reflect.KProperty

class TradeWayDetailActivity : BaseActivity(R.layout.activity_trade_way_detail) {
    private val binding by lazy {
        StringHelper.bindContentView(this, "contentView()", ToolbarContainerBinding::class.java)
    }
    private val op by StringDelegate("add")//add edit
    private val type by StringDelegate("3")
    private val tradeAccountId by StringDelegate("")

    override fun check() {
        setupSystemBars()
        val time = System.currentTimeMillis()
        // For example, a confirmation at 10 000 ms and an open at 10 900 ms give dis 900, which
        // passes; an open at 11 600 ms gives 1600 and the page closes.
        val dis = time - AppPrefs.securityCodeTime
        logError("dis $dis")
        // The page may only be opened within 1.5 s after the security code was confirmed
        if (AppPrefs.securityCodeTime <= 0 || dis > 1500) {
            toast("请先输入安全码")
            finish()
            return
        }
        // Clearing the stamp makes the pass single-use, so reopening without a new confirmation
        // finds 0 and closes.
        AppPrefs.securityCodeTime = 0
        binding.run {
            // Unknown types fall back to the bank title, matching the bank fragment chosen below.
            fun getTypeName() = when (type) {
                "3" -> "银行卡收款信息"
                "2" -> "微信收款信息"
                "1" -> "支付宝收款信息"
                "4" -> "USDT收款信息"
                else -> "银行卡收款信息"
            }

            toolbar.run {
                setNavigationOnClickListener { finish() }
            }
            toolbar.title = getTypeName()

            val fm = supportFragmentManager.beginTransaction()
            // Types 1, 2 and 4 get their values as fragment arguments, while the bank fragment,
            // which is also the fallback for unknown types, receives them through submitRequest.
            val f = when (type) {
                "3" -> TradeBankFragment().apply {
                    submitRequest(op, type, tradeAccountId)
                }
                "2" -> TradeWxFragment().apply {
                    setArguments(formOf(
                        "op" to op,
                        "type" to type,
                        "tradeAccountId" to tradeAccountId,
                    ))
                }
                "1" -> AlipayTradeFragment().apply {
                    setArguments(formOf(
                        "op" to op,
                        "type" to type,
                        "tradeAccountId" to tradeAccountId,
                    ))
                }
                "4" -> UsdtTradeFragment().apply {
                    setArguments(formOf(
                        "op" to op,
                        "type" to type,
                        "tradeAccountId" to tradeAccountId,
                    ))
                }
                else -> TradeBankFragment().apply {
                    submitRequest(op, type, tradeAccountId)
                }
            }

            fm.add(R.id.container, f, null)
            fm.commit()
        }

    }

    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(TradeWayDetailActivity::type, TradeWayDetailActivity::tradeAccountId)
    }
}

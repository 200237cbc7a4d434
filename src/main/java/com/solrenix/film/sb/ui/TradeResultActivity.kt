/*
 * Shows a withdrawal result screen driven by the status extra. Exactly "success" picks the success
 * image and texts and shows the detail button; any other value picks the failure set and hides the
 * button. Both buttons pass their clicks, throttled to one per second, to the same action handler,
 * told apart by index 0 for confirm and 1 for detail.
 */
package com.solrenix.film.sb.ui

import android.view.View
import coil.load
import com.adapter.bindKfButton
import com.ui.binding.ConfirmDetailBinding
import com.delegate.StringDelegate
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.throttle.bindThrottledClick
import com.viewbinding.StringHelper
import kotlin.reflect.KProperty

class TradeResultActivity : BaseActivity(R.layout.activity_trade_result) {
    private val binding by lazy {
        StringHelper.bindContentView(this, "contentView()", ConfirmDetailBinding::class.java)
    }
    /**
     * Missing extras fall back to these defaults, so an absent status renders as a failure.
     */
    private val orderId by StringDelegate("0")
    private val status by StringDelegate("")

    override fun check() {
        setupSystemBars()
        binding.run {
            titleBar.setNavigationOnClickListener { finish() }
            kfButton.bindKfButton("sb/kefu")
            val success = status == "success"
            val imageRes = if (success) R.mipmap.sb_ic_op_success else R.mipmap.sb_ic_op_fail
            statusImage.load(imageRes)
            statusText.text = if (success) "提现成功" else "提现失败"
            tipText.text =
                if (success) "可以在个人中心“提现记录”查看" else "很抱歉，提现遇到问题，请尝试重新提现"
            confirmButton.bindThrottledClick(1000L) {
                com.ixleza.TradeResultActionHandler(this@TradeResultActivity, 0).invoke(it)
            }
            detailButton.run {
                // This uses the same status test as the success image, so the detail entry appears
                // only for a "success" status.
                this.visibility = if (status != "success") View.GONE else View.VISIBLE
            }
            detailButton.bindThrottledClick(1000L) {
                com.ixleza.TradeResultActionHandler(this@TradeResultActivity, 1).invoke(it)
            }
        }
    }

    /** The order id extra's reader (the delegate of orderId), for the Java handlers. */
    @JvmField
    val orderIdDelegate = StringDelegate("0")

    companion object {
        /** The delegated properties, in declaration order, for the Java handlers that read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(TradeResultActivity::orderId, TradeResultActivity::status)
    }
}

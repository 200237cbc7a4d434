/*
 * Shows the redeem-code entry screen. The rule button's route and the tip text come from
 * AppConfig, each with a fixed fallback. A watcher tracks the code input, and confirm clicks go to
 * RedeemCodeHandler.
 */
package com.solrenix.film.user.ui

import com.user.account.ui.RedeemCodeHandler
import com.support.viewBinding
import com.c.ui.arch.XuArchActivity
import com.click.setDebounceClick as singleClickWithTime
import com.velvinia.user.databinding.VerifyCodeBinding
import com.app.adapter.ViewBindingAdapter
import com.solrenix.film.user.R
import com.lanlarix.AppConfig
import com.velvinia.callbacks.MultiTextWatcher

/**
 * 兑换码输入页。
 */
class RedeemCodeActivity : XuArchActivity(R.layout.activity_redeem_code) {

    val viewBinding: VerifyCodeBinding by viewBinding()

    override fun check() {
        applyStatusBarColor()
        viewBinding.toolbar.setNavigationOnClickListener { finish() }

        viewBinding.run {
            // An empty config value routes the rule button to "about" instead.
            ViewBindingAdapter.bindRoute(btnRule, AppConfig.getInviteTip2().ifEmpty { "about" })
            // The tip shows the config value when it is non-empty, and the fixed prompt text
            // otherwise.
            txtTip.text = AppConfig.getDnsUrl().ifEmpty { "输入兑换码获取高清加速特权" }
            txtCode.addTextChangedListener(MultiTextWatcher(this@RedeemCodeActivity, 2))
            btnConfirm.singleClickWithTime(1000L) { RedeemCodeHandler(this@RedeemCodeActivity, 0).invoke(it) }
        }
    }

    companion object {
        /** Read by the screen's Java handlers before they use it. */
        const val DEFAULT_FLAG = 0
        /**
         * An alias of DEFAULT_FLAG, so both constants are 0.
         */
        const val STABLE = DEFAULT_FLAG
    }
}

/*
 * Shows the registration screen. A form checker watches the account field and both password fields
 * and is tied to the confirm button. The link-styled text and the confirm button each send clicks
 * to RegHandler with a different mode.
 */
package com.solrenix.film.user.ui

import android.text.method.LinkMovementMethod
import com.user.account.ui.RegHandler
import com.support.viewBinding
import com.c.ui.arch.XuArchActivity
import com.click.setDebounceClick as singleClickWithTime
import com.velvinia.user.databinding.RegisterBinding
import com.form.InputChecker as FormValidator
import com.html.HtmlTagHandler
import com.solrenix.film.user.R
import com.spanned.parseHtml
import com.net.ping.AppUtils.getAppString as getStringFromContext

/**
 * 注册页。
 */
class RegActivity : XuArchActivity(R.layout.activity_reg) {

    val viewBinding: RegisterBinding by viewBinding()

    override fun check() {
        applyStatusBarColor()
        viewBinding.toolbar.setNavigationOnClickListener { finish() }
        // The checker gets all three inputs, the submit button and autoDisable before start() is
        // called, so all of them are in place when checking begins.
        val validator = FormValidator(this)
        validator.addInput(viewBinding.txtAccount)
        validator.addInput(viewBinding.txtPwd)
        validator.addInput(viewBinding.txtPwd2)
        validator.submitButton = viewBinding.btnConfirm
        validator.autoDisable = true
        validator.start()
        viewBinding.run {
            // LinkMovementMethod makes links in the parsed HTML text respond to taps.
            btnReg.movementMethod = LinkMovementMethod.getInstance()
            btnReg.text = getStringFromContext(R.string.user_reg_login).parseHtml(HtmlTagHandler())
            btnReg.singleClickWithTime(1000L) { RegHandler(this@RegActivity, 0).invoke(it) }
            // The two buttons differ only in the mode passed to RegHandler: 0 for btnReg and 1 for
            // btnConfirm.
            btnConfirm.singleClickWithTime(1000L) { RegHandler(this@RegActivity, 1).invoke(it) }
        }
    }

    companion object {
        /** Read by the screen's Java handlers before they use it. */
        const val DEFAULT_FLAG = 0
    }
}

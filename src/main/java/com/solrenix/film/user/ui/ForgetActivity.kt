/*
 * Backs the forgotten password screen on the shared email layout: the toolbar arrow closes it, and
 * send and confirm taps go to ForgetActionHandler kinds 0 and 1 through the debounced click
 * helper.
 */
package com.solrenix.film.user.ui

import com.support.viewBinding
import com.c.ui.arch.XuArchActivity
import com.click.setDebounceClick as throttleClick
import com.velvinia.user.databinding.VerifyEmailBinding
import com.user.account.ui.ForgetActionHandler
import com.solrenix.film.user.R

/**
 * 忘记密码页面
 */
class ForgetActivity : XuArchActivity(R.layout.activity_bind_email) {

    companion object {
        const val MODE_UPGRADE = 0
        /** The same value under the name the screen's Java handlers read. */
        const val DEFAULT_MODE = MODE_UPGRADE
    }

    val binding by viewBinding<VerifyEmailBinding>()

    override fun check() {
        applyStatusBarColor()

        // 返回按钮
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.btnSend.throttleClick(1000L) {
            ForgetActionHandler(this@ForgetActivity, 0).invoke(it)
        }

        binding.btnConfirm.throttleClick(1000L) {
            ForgetActionHandler(this@ForgetActivity, 1).invoke(it)
        }
    }

    fun setSubmitEnabled(enabled: Boolean) {
        // Only the send button is toggled, and it is shown at half opacity while disabled; confirm
        // stays as it is.
        binding.btnSend.isEnabled = enabled
        binding.btnSend.alpha = if (enabled) 1.0f else 0.5f
    }
}

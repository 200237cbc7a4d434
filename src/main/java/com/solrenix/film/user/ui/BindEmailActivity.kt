/*
 * Sets up an email verification screen: check() styles the status bar, makes the toolbar arrow and
 * cancel button close the page, and hands send and confirm taps to BindEmailCallback kinds 2 and
 * 3. setSubmitEnabled lets that code toggle the send button.
 */
package com.solrenix.film.user.ui

import com.support.viewBinding
import com.c.ui.arch.XuArchActivity
import com.click.setDebounceClick as throttleClick
import com.velvinia.user.databinding.VerifyEmailBinding
import com.user.account.ui.BindEmailCallback
import com.solrenix.film.user.R

class BindEmailActivity : XuArchActivity(R.layout.activity_bind_email) {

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

        binding.btnCancel.throttleClick(1000L) { finish() }

        binding.btnSend.throttleClick(1000L) {
            BindEmailCallback(this, 2).invoke(it)
        }

        binding.btnConfirm.throttleClick(1000L) {
            BindEmailCallback(this, 3).invoke(it)
        }
    }

    fun setSubmitEnabled(enabled: Boolean) {
        binding.btnSend.isEnabled = enabled
        // A disabled send button is drawn at half opacity, so the user can see it cannot be
        // tapped.
        binding.btnSend.alpha = if (enabled) 1.0f else 0.5f
    }
}

package com.solrenix.film.user.ui

import com.support.viewBinding
import com.c.ui.arch.XuArchActivity
import com.click.setDebounceClick as throttleClick
import com.velvinia.user.databinding.PasswordResetBinding2
import com.form.InputChecker
import com.user.account.ui.ModPwdPhoneHandler
import com.solrenix.film.user.R
import com.lanlarix.UserSession

/**
 * 通过手机号更改密码页面
 */
class ModPwdPhoneActivity : XuArchActivity(R.layout.activity_pwd_phone) {

    companion object {
        const val MODE_PHONE = 0
        /** The same value under the name the screen's Java handlers read. */
        const val DEFAULT_MODE = MODE_PHONE
    }

    val binding by viewBinding<PasswordResetBinding2>()

    override fun check() {
        applyStatusBarColor()

        binding.toolbar.setNavigationOnClickListener { finish() }

        // 输入校验
        val checker = InputChecker(this)
        // The code plus both passwords must be filled before the checker enables confirm.
        checker.addInput(binding.codeInput)
        checker.addInput(binding.newPasswordInput)
        checker.addInput(binding.confirmPasswordInput)
        checker.submitButton = binding.confirmButton
        
        checker.start()

        // The cancel button clears the inputs (kind 0), it does not close the page.
        binding.cancelButton.throttleClick(1000L) {
            ModPwdPhoneHandler(this@ModPwdPhoneActivity, 0).invoke(it)
        }

        // 安全提示文字
        binding.tipText.setText(String.format("为了您的帐号安全，请确认尾号%s的安全手机能正常接收短信验证码。", UserSession.getMaskedPhone()))

        // Send requests a code (kind 1) and confirm submits (kind 2). Taps within 1000 ms are dropped.
        binding.sendButton.throttleClick(1000L) {
            ModPwdPhoneHandler(this@ModPwdPhoneActivity, 1).invoke(it)
        }

        binding.confirmButton.throttleClick(1000L) {
            ModPwdPhoneHandler(this@ModPwdPhoneActivity, 2).invoke(it)
        }
    }

    /**
     * Only the send button is toggled here, while confirm stays under the checker's control.
     */
    fun setSubmitEnabled(enabled: Boolean) {
        binding.sendButton.isEnabled = enabled
        binding.sendButton.alpha = if (enabled) 1.0f else 0.5f
    }
}

package com.solrenix.film.user.ui

import com.support.viewBinding
import com.c.ui.arch.XuArchActivity
import com.click.setDebounceClick as throttleClick
import com.velvinia.user.databinding.PasswordResetBinding
import com.form.InputChecker
import com.user.account.ui.ModPwdEmailCallback
import com.solrenix.film.user.R
import com.lanlarix.UserSession

/**
 * 通过邮箱更改密码页面
 */
class ModPwdEmailActivity : XuArchActivity(R.layout.activity_pwd_email) {

    companion object {
        const val MODE_EMAIL = 0
        /** The same value under the name the screen's Java handlers read. */
        const val DEFAULT_MODE = MODE_EMAIL
    }

    val binding by viewBinding<PasswordResetBinding>()

    override fun check() {
        applyStatusBarColor()

        binding.toolbar.setNavigationOnClickListener { finish() }

        // 输入校验
        val checker = InputChecker(this)
        // The code plus both passwords must be filled before the checker enables confirm.
        checker.addInput(binding.txtCode)
        checker.addInput(binding.pwdNew)
        checker.addInput(binding.pwdConfirm)
        checker.submitButton = binding.btnConfirm
        
        checker.start()

        // The cancel button clears the inputs (kind 0), it does not close the page.
        binding.btnCancel.throttleClick(1000L) {
            ModPwdEmailCallback(this@ModPwdEmailActivity, 0).invoke(it)
        }

        // 安全提示文字
        binding.txtTip.setText(String.format("为了您的帐号安全，请确认%s安全邮箱能正常接收短信验证码。", UserSession.getMaskedEmail()))

        // Send requests a code (kind 1) and confirm submits (kind 2). Taps within 1000 ms are dropped.
        binding.btnSend.throttleClick(1000L) {
            ModPwdEmailCallback(this@ModPwdEmailActivity, 1).invoke(it)
        }

        binding.btnConfirm.throttleClick(1000L) {
            ModPwdEmailCallback(this@ModPwdEmailActivity, 2).invoke(it)
        }
    }

    /**
     * Only the send button is toggled here, while confirm stays under the checker's control.
     */
    fun setSubmitEnabled(enabled: Boolean) {
        binding.btnSend.isEnabled = enabled
        binding.btnSend.alpha = if (enabled) 1.0f else 0.5f
    }
}

/*
 * Sets up the change password screen: the three password fields and the confirm button are
 * registered with an InputChecker before start() is called, and cancel and confirm taps go to
 * ModPwdHandler kinds 0 and 1.
 */
package com.solrenix.film.user.ui

import com.support.viewBinding
import com.c.ui.arch.XuArchActivity
import com.click.setDebounceClick as throttleClick
import com.velvinia.user.databinding.PasswordChangeBinding
import com.form.InputChecker
import com.user.account.ui.ModPwdHandler
import com.solrenix.film.user.R

/**
 * 修改密码页面
 */
class ModPwdActivity : XuArchActivity(R.layout.activity_mod_pwd) {

    companion object {
        const val MODE_EMAIL = 0
        /** The same value under the name the screen's Java handlers read. */
        const val DEFAULT_MODE = MODE_EMAIL
    }

    val binding by viewBinding<PasswordChangeBinding>()

    override fun check() {
        applyStatusBarColor()

        binding.toolbar.setNavigationOnClickListener { finish() }

        // 输入校验
        val checker = InputChecker(this)
        checker.addInput(binding.oldPasswordInput)
        checker.addInput(binding.newPasswordInput)
        checker.addInput(binding.passwordConfirmInput)
        checker.submitButton = binding.confirmButton
        
        // Runs only after every input and the submit button are set, so the checker starts with
        // the full set of fields.
        checker.start()

        binding.cancelButton.throttleClick(1000L) { ModPwdHandler(this@ModPwdActivity, 0).invoke(it) }

        binding.confirmButton.throttleClick(1000L) { ModPwdHandler(this@ModPwdActivity, 1).invoke(it) }
    }
}

/*
 * Sets up a form with an account field and two password fields, where an input checker watches all
 * three inputs and governs the confirm button. Clicks on cancel and confirm go to their handlers,
 * each debounced by one second.
 */
package com.solrenix.film.user.ui

import com.velvinia.user.databinding.ChangePasswordBinding
import com.c.ui.arch.XuArchActivity
import com.support.viewBinding
import com.app.ui.click.RetryClickListener
import com.form.InputChecker as ButtonBinder
import com.solrenix.film.user.R
import com.user.account.ui.AccountActivityHandler
import com.click.setDebounceClick as clickWithInterval

class AccountActivity : XuArchActivity(R.layout.activity_account) {

    val binding by viewBinding<ChangePasswordBinding>()

    override fun check() {
        setStatusBarLight()

        binding.toolbar.setNavigationOnClickListener(RetryClickListener(this, 27))

        // All three inputs and the submit button are given to the checker before start() is
        // called.
        ButtonBinder(this).run {
            addInput(binding.txtAccount)
            addInput(binding.pwdNew)
            addInput(binding.pwdConfirm)
            submitButton = binding.btnConfirm
            start()
        }

        binding.btnCancel.clickWithInterval(1000L, AccountActivityHandler(this, 0))
        binding.btnConfirm.clickWithInterval(1000L, AccountActivityHandler(this, 1))
    }

    companion object {
        const val DEFAULT_MODE = 0
        /** The same value under the name the screen's Java handlers read. */
        const val INITIAL_POSITION = DEFAULT_MODE
    }
}

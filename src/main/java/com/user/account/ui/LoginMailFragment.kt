/*
 * Sets up the mail login form: DialogBuilder gets the mail and code inputs and the confirm button
 * before start(), and the send text and the confirm button each get a 1000 ms debounced click
 * handler.
 */
package com.user.account.ui

import com.fenvelin.LineCheckFragment
import com.velvinia.user.databinding.MailVerifyBinding
import com.click.setDebounceClick as onClick
import com.form.InputChecker as DialogBuilder
import com.solrenix.film.user.R

class LoginMailFragment : LineCheckFragment(R.layout.fragment_login_mail) {
    val binding by lazy { MailVerifyBinding.bind(requireView()) }

    override fun onFirstShow(isVisibleToUser: Boolean) {}

    override fun check() {
        DialogBuilder(requireActivity()).apply {
            addInput(binding.mailInput)
            addInput(binding.codeInput)
            submitButton = binding.confirmButton
            start()
        }

        // The second argument, 0 here and 1 for confirm, is all that tells the two
        // EmailLoginCallback handlers apart.
        binding.sendTextView.onClick(1000L, EmailLoginCallback(this, 0))

        binding.confirmButton.onClick(1000L, EmailLoginCallback(this, 1))
    }

    fun setButtonsEnabled(enabled: Boolean) {
        binding.sendTextView.isEnabled = enabled
        // A disabled send text shows at half opacity; the confirm button is left untouched.
        binding.sendTextView.alpha = if (enabled) 1f else 0.5f
    }
}

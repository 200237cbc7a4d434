/*
 * Fragment whose check hook binds the account-login layout and attaches two click listeners. Each
 * click builds a new LoginCallback that holds this fragment and a kind.
 */
package com.user.account.ui

import com.fenvelin.LineCheckFragment
import com.solrenix.film.user.R
import com.velvinia.user.databinding.RegisterFormBinding

/**
 * 账号密码登录: the first page of the login screen. The register button and the login button hand
 * their clicks to LoginCallback (0 opens registration, 1 submits account and password).
 */
class ActivityHolder : LineCheckFragment(R.layout.fragment_login_account) {
    /**
     * Lazy because requireView works only once the fragment's view exists; reading binding earlier
     * throws.
     */
    val binding by lazy { RegisterFormBinding.bind(requireView()) }

    override fun check() {
        binding.btnReg.setOnClickListener { LoginCallback(this, 0).invoke(it) }
        binding.btnConfirm.setOnClickListener { LoginCallback(this, 1).invoke(it) }
    }
}

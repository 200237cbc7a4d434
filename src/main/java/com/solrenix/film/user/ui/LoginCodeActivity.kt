/*
 * Shows the code login screen: the toolbar arrow closes it, each text change in txtInput goes to
 * ActionHandler kind 23, and a marketing box is asked to show the loginCodeAd1 item.
 */
package com.solrenix.film.user.ui

import com.support.viewBinding
import com.c.marketing.ui.MarketingBoxView
import com.c.ui.arch.XuArchActivity
import com.velvinia.user.databinding.LoginInputBinding
import com.dortara.ActionHandler
import com.solrenix.film.user.R

class LoginCodeActivity : XuArchActivity(R.layout.activity_login_code) {

    companion object {
        const val MODE_PHONE = 0

        /** Read (and ignored) by the code-input callback ActionHandler kind 23. */
        const val stability = 0

        /** Read (and ignored) by LoginCodeResultHandler and MultiClickListener. */
        const val DEFAULT_MODE = MODE_PHONE
    }

    val binding by viewBinding<LoginInputBinding>()

    override fun check() {
        applyStatusBarColor()

        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.txtInput.setTextChangedListener(ActionHandler(this, 23))

        // 广告加载
        val da = findViewById<MarketingBoxView>(R.id.da_login)
        // The ?. call skips the ad when the layout has no da_login view.
        da?.showItem("loginCodeAd1")
    }
}

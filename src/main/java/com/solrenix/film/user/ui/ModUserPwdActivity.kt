/*
 * Lists the ways to change the password. The account, phone and email rows each show only when the
 * current user has that binding, and each row routes to its own password page.
 */
package com.solrenix.film.user.ui

import android.view.View
import com.support.viewBinding
import com.c.ui.arch.XuArchActivity
import com.velvinia.user.databinding.SecurityMethodsBinding
import com.app.adapter.ViewBindingAdapter
import com.solrenix.film.user.R
import com.lanlarix.UserSession

class ModUserPwdActivity : XuArchActivity(R.layout.activity_user_pwd) {

    companion object {
        const val MODE_PHONE = 0
        /** The same value under the name the screen's Java handlers read. */
        const val DEFAULT_MODE = MODE_PHONE
    }

    private val binding by viewBinding<SecurityMethodsBinding>()

    override fun check() {
        applyStatusBarColor()

        binding.toolbar.setNavigationOnClickListener { finish() }

        // Read once per check(), so the rows reflect the bindings at that moment.
        val currentUser = UserSession.currentUser

        // An empty bindAccount hides this row, yet its user/mod_pwd route is still bound; a GONE
        // view receives no taps, so the route only matters while the row is shown.
        binding.passwordLayout.visibility = if(currentUser.bindAccount.isNotEmpty()) View.VISIBLE else View.GONE
        ViewBindingAdapter.bindRoute(binding.passwordLayout, "user/mod_pwd")
        binding.phoneLayout.visibility = if(currentUser.bindPhone.isNotEmpty()) View.VISIBLE else View.GONE
        ViewBindingAdapter.bindRoute(binding.phoneLayout, "user/pwd_phone")
        binding.emailLayout.visibility = if(currentUser.bindEmail.isNotEmpty()) View.VISIBLE else View.GONE
        ViewBindingAdapter.bindRoute(binding.emailLayout, "user/pwd_email")
    }
}

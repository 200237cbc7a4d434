/*
 * Renders the signed-in user's profile and account bindings, and routes row taps to settings
 * screens. check() wires the toolbar, the logout button and the fixed routes. It then renders
 * UserSession.currentUser once and renders again on each userFlow emission. Bound rows get an
 * empty route, and unbound rows open a binding screen.
 */
package com.solrenix.film.user.ui

import android.view.View
import com.c.data.Me
import com.c.ui.arch.XuArchActivity
import com.click.setDebounceClick as singleClick
import com.velvinia.user.databinding.AccountSettingsBinding
import com.fendarel.navigation
import com.solrenix.film.user.R
import com.lanlarix.UserSession
import com.user.account.ui.UserInfoCallback

class UserInfoActivity : XuArchActivity(R.layout.activity_userinfo) {

    val binding by viewBinding<AccountSettingsBinding>()

    fun showUserInfo(me: Me) {
        // Users without isRegIn are skipped, so the views keep whatever values they showed before.
        if (!me.isRegIn) return
        //设置头像
        val cover = me.avatar ?: ""

        binding.avatarImage.imageLoad(cover, R.mipmap.mainm_logo, R.mipmap.mainm_logo)
        binding.nicknameText.text = me.nickname
        //可选操作
        binding.accountLayout.isSelected = me.bindAccount.isNotEmpty()
        // Once an account is bound, the row gets an empty route; otherwise it opens user/account.
        binding.accountLayout.navigation(if (me.bindAccount.isNotEmpty()) "" else "user/account")
        binding.userText.text = me.bindAccount.ifEmpty { "未设置" }

        binding.phoneLayout.isSelected = me.isBindPhone
        binding.phoneLayout.navigation(if (me.isBindPhone) "" else "bind/phone")
        // The masked value comes from UserSession, not from the me argument.
        binding.phoneText.text = if (me.isBindPhone) UserSession.getMaskedPhone() else "未设置"

        binding.emailLayout.isSelected = me.isBindEmail
        binding.emailLayout.navigation(if (me.isBindEmail) "" else "bind/email")
        binding.emailText.text = if (me.isBindEmail) UserSession.getMaskedEmail() else "未设置"
        //修改密码
        binding.passwordLayout.visibility = if (me.bindAccount.isEmpty() && me.bindEmail.isEmpty() && me.bindPhone.isEmpty()) {
            // Hidden only when the account, email and phone strings are all empty; for example, a
            // set bindPhone alone keeps the row visible.
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun check() {
        applyStatusBarColor()

        val binding = binding
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.logoutButton.singleClick(1000L) {
            logout()
        }
        binding.avatarLayout.navigation("user/avatar")
        binding.nickLayout.navigation("user/nickname")
        binding.passwordLayout.navigation("user/pwd")
        // Renders the cached user right away, then each user emitted by userFlow, which is
        // observed with this activity as owner.
        showUserInfo(UserSession.currentUser)
        UserSession.userFlow.observe(this) {
            showUserInfo(it)
        }
    }

    /** Logs the user out (UserInfoCallback 0: the logout request, its answer and errors). */
    fun logout() {
        UserInfoCallback(this, 0).invoke(binding.logoutButton)
    }

    companion object {
        /** Read by UserInfoCallback so that the class is loaded first. */
        const val DEFAULT_FLAG = 0
    }
}

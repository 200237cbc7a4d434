/*
 * Entry screen of the security flow, which gates on three session checks in a fixed order. Each
 * failed check shows a toast, navigates to a user route and finishes the activity. Once all three
 * pass, the screen shows the bound phone and sends a verification code when the countdown is
 * tapped. Confirm is enabled only while input is present, and it forwards the trimmed input as the
 * phoneCode extra to sb/security_setting.
 */
package com.solrenix.film.sb.ui

import com.support.viewBinding
import androidx.core.os.bundleOf
import com.ui.binding.PhoneVerifyBinding
import com.click.setDebouncedClick
import com.common.navigate
import com.pridalio.showToast
import com.route.bindRoute
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.game.AppState
import com.lanlarix.UserSession

class SecurityPhoneActivity : BaseActivity(R.layout.activity_security_phone) {

    val binding: PhoneVerifyBinding by viewBinding()

    override fun check() {
        setupSystemBars()
        // The first failing check wins. A signed-in user without a bound phone goes to user/info
        // and is never checked for authorization. Each return stops the views from being wired on
        // an activity that is finishing.
        if (!UserSession.isSignedIn()) {
            showToast("请先手机号登录或注册账号")
            navigate("user/login")
            finish()
            return
        }
        if (!AppState.isSignedInWithPhone()) {
            showToast("请先绑定手机号，以保账号安全")
            navigate("user/info")
            finish()
            return
        }
        if (!AppState.isAuthorized()) {
            showToast("授权登录失败，请求联系客服")
            navigate("user/info")
            finish()
            return
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.txtPhone.setSecondaryText(AppState.getUserInfo().bindPhone)
        binding.txtTip.bindRoute("sb/kefu")

        binding.txtCountdown.setDebouncedClick(3000L) {
            // Disabling the view before the request keeps a further tap from sending another code
            // while the countdown starts.
            binding.txtCountdown.isEnabled = false
            // the code that setSecurityCode takes as verifyCode, sent to the bound phone
            com.request.request(com.ib2.ServiceLocator.getService(com.api.UserApi::class.java).sendPhoneCode("security"), this) { }
            // 开始计时
            binding.txtCountdown.startCountDown()
        }

        //输入 验证码
        binding.txtInput.setTextChangedListener {
            // The raw text decides this, so whitespace-only input enables confirm yet forwards an
            // empty phoneCode. SecuritySettingActivity then rejects that empty value and routes
            // back here.
            binding.btnConfirm.isEnabled = it.isNotEmpty()
        }

        binding.btnConfirm.setDebouncedClick(1000L) {
            // Finishing after navigating takes this screen off the back stack, so back from the
            // next step does not return here.
            navigate("sb/security_setting", bundleOf("phoneCode" to binding.txtInput.text.toString().trim()))
            finish()
        }
    }

    companion object {
        /** Read by the Java handlers when they first touch the class. */
        @JvmField val requestCode = 0
    }
}

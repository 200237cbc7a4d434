/*
 * Drives the confirm step of setting a security code, with one class filling three roles chosen by
 * order. Order 0 checks the typed code and the phone code, then sends setSecurityCode, with order
 * 1 handling the result and order 2 the error. A success updates the shared game profile and
 * closes the screen. Every response resets CdnRetryInterceptor.failureCount, and every error
 * raises it.
 */
package com.ixleza

import com.api.UserApi
import com.c.data.XuSimpleNullResult
import com.errors.ErrorUtils
import com.interceptor.CdnRetryInterceptor
import com.net.Services
import com.rx.RxCalls
import com.solrenix.film.sb.ui.SecurityConfirmActivity
import com.game.AppState
import com.tips.TipActionHandler
import com.pridalio.ToastUtil

class SecurityConfirmCallback(private val fragment: SecurityConfirmActivity, private val order: Int) : (Any?) -> Unit {
    override fun invoke(a: Any?) {
        when (order) {
            0 -> {
                val code: String = this.fragment.binding.inputText.text.toString().trim()
                if (code.isEmpty()) {
                    ToastUtil.showShortTime(this.fragment, "安全码请设置完整")
                    return
                }
                // Only exactly six characters pass; "12345" and "1234567" get the same
                // incomplete-code message as an empty entry.
                if (code.length != 6) {
                    ToastUtil.showShortTime(this.fragment, "安全码请设置完整")
                    return
                }
                if (fragment.phoneCode.isEmpty()) {
                    ToastUtil.showShortTime(this.fragment, "手机验证码不能为空，请重新输入")
                    return
                }
                // The typed code must equal the intent's "code" extra; if that extra is absent,
                // the comparison with null fails and the mismatch message shows.
                if (code != fragment.intent.getStringExtra("code")) {
                    ToastUtil.showShortTime(this.fragment, "安全码不一致")
                    return
                }
                val securityCode = Services.create(UserApi::class.java).setSecurityCode(
                    verifyCode = fragment.phoneCode,
                    securityCode = code
                )
                RxCalls.execute(
                    securityCode,
                    this.fragment,
                    SecurityConfirmCallback(fragment, 1)
                ).onError = SecurityConfirmCallback(fragment, 2)
            }
            1 -> {
                val result = a as XuSimpleNullResult<*>
                // Any response resets the shared counter that the error branch increments.
                CdnRetryInterceptor.failureCount = 0

                // An action sent by the server is shown whether or not the call succeeded.
                result.action?.let {
                    TipActionHandler.show(this.fragment, it)
                }

                if (result.isSuccess) {
                    AppState.setGameMe(AppState.gameMe.copy(isSetSecurityCode = true))
                    this.fragment.finish()
                } else if (result.action == null) {
                    ToastUtil.showShortTime(this.fragment, "安全码设置失败，请重试或者联系客服")
                }
            }
            else -> {
                // Every order other than 0 and 1 is treated as an error, so a is expected to be a
                // Throwable; a null message shows no toast.
                val error = a as Throwable
                ErrorUtils.getErrorMessage(error)?.let {
                    ToastUtil.showShortTime(this.fragment, it)
                }
                CdnRetryInterceptor.failureCount++
            }
        }
    }
}

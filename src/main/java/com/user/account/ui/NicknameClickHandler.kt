/*
 * Handles the nickname edit through one callback class, where kind picks its role. Kind 0 is the
 * click: it checks the input and sends the edit request. It passes new instances with kind 1 as
 * the success callback and kind 2 as the error callback. Kind 1 stores the new nickname in
 * UserSession and closes the screen. Kind 2 shows the error. The success path resets the shared
 * CdnRetryInterceptor.failCount and the error path increments it.
 */
package com.user.account.ui

import android.view.View
import com.user.api.UserApi
import com.c.data.XuSimpleNullResult
import com.extension.handleTipAction
import com.loading.errorMessage
import com.loading.warmUp
import com.interceptor.CdnRetryInterceptor
import com.request.requestIn
import com.solrenix.film.user.R
import com.solrenix.film.user.ui.NicknameActivity
import com.ib2.ServiceLocator
import com.lanlarix.UserSession
import com.text.textString
import com.pridalio.ToastUtil
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

class NicknameClickHandler(
    val activity: NicknameActivity,
    val kind: Int
) : Function1<Any?, Unit> {
    @OptIn(DelicateCoroutinesApi::class)
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Only checks that the argument is a View; any other type throws
                // ClassCastException.
                p1 as View
                val nickname = activity.viewBinding.nicknameInput.textString()
                if (nickname.isEmpty()) {
                    ToastUtil.showToast(activity, R.string.user_toast_nickname_error)
                    return
                }
                // The request runs in GlobalScope, so it is not cancelled when the activity goes
                // away.
                ServiceLocator.getService(UserApi::class.java).editNickname(nickname)
                    .requestIn(GlobalScope, NicknameClickHandler(activity, 1))
                    .apply { onError = NicknameClickHandler(activity, 2) }
                    .warmUp(activity, activity.getString(R.string.common_loading))
            }
            1 -> {
                val result = p1 as XuSimpleNullResult<*>
                CdnRetryInterceptor.failCount = 0
                // An unsuccessful result skips the session update and finish, but any action it
                // carries is still handled below.
                if (result.isSuccess) {
                    UserSession.updateUser(
                        UserSession.me.copy(
                            nickname = result.data!! as String
                        )
                    )
                    // The success toast only appears when there is no action to show instead.
                    if (result.action == null) {
                        ToastUtil.showToast(
                            activity,
                            R.string.user_toast_success_update
                        )
                    }
                    activity.finish()
                }
                result.action?.let { action -> activity.handleTipAction(action) }
            }
            else -> {
                // Any kind other than 0 or 1 is treated as the error callback, so its argument
                // must be a Throwable.
                val exception = p1 as Throwable
                val msg = errorMessage(exception)
                if (msg != null) {
                    ToastUtil.showToast(activity, msg)
                }
                CdnRetryInterceptor.failCount++
                activity.showErrorTip(null)
            }
        }
    }
}

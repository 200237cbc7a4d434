/*
 * On a successful result the user info is requested again through Logger2.request, and its
 * callback refreshes the activity's buttons; action is called once that request has been issued.
 * On failure, a toast shows the message only when there is no tip action. Any tip action goes to
 * handleTipAction last, on success and failure alike.
 */
package com.ixleza

import com.c.data.XuSimpleNullResult
import com.extension.handleTipAction
import com.ib2.ServiceLocator
import com.lanlarix.UserSession
import com.pridalio.toast
import com.request.Logger2
import com.solrenix.film.user.ui.AccelerateActivity
import com.user.api.UserApi

/**
 * The answer to a sign-in (accelerate) request on the accelerate screen: on success the user is
 * fetched again so the session shows the sign-in, the buttons follow, and action (what the tap
 * was for) runs. A tip the server sends is carried out either way.
 */
class AccelerateResultCallback(
    private val activity: AccelerateActivity,
    private val action: () -> Unit,
    private val kind: Int,
) : (XuSimpleNullResult<Boolean>) -> Unit {

    override fun invoke(result: XuSimpleNullResult<Boolean>) {
        if (result.isSuccess) {
            Logger2.request(ServiceLocator.getService(UserApi::class.java).getUserInfo(), activity) { info ->
                val me = info.data
                // A failed or empty user-info answer leaves the session as it was, but the buttons
                // are still refreshed.
                if (info.isSuccess && me != null) UserSession.updateUser(me)
                activity.refreshButtons()
            }
            action()
        } else if (result.action == null && result.message.isNotEmpty()) {
            activity.toast(result.message)
        }
        result.action?.let { activity.handleTipAction(it) }
    }
}

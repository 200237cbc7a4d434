/*
 * Function1 behind every callback of the avatar page: kind picks the branch, and p1 is cast to
 * what that kind expects (a View, the avatar list, a Throwable or an edit result). The confirm
 * branch starts the edit request and registers new AvatarCallback instances with kinds 4 and 3 for
 * its answer and its error, so control comes back into this same class.
 */
package com.userui

import android.view.View
import com.a.jet.data.SimpleData
import com.c.data.XuSimpleNullResult
import com.lanlarix.UserSession
import com.loading.setLoading
import com.request.observe
import com.solrenix.film.user.R
import com.solrenix.film.user.data.UserAvatar
import com.solrenix.film.user.data.UserEditAvatar
import com.solrenix.film.user.ui.AvatarActivity
import com.ib2.ServiceLocator
import com.user.api.UserApi
import com.pridalio.ToastUtil

/**
 * Callbacks of the avatar page, chosen by kind: 0 the cancel click, 1 the confirm click, 2 the
 * avatar list, 3 a failed request, 4 the result of changing the avatar.
 */
class AvatarCallback(val activity: AvatarActivity, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Cancel closes the page without sending any request.
            0 -> activity.finish()
            1 -> {
                p1 as View
                // Nothing picked leaves the avatar as it is.
                if (activity.selectedId.isEmpty()) {
                    activity.finish()
                    return
                }
                // The answer goes to kind 4 and a failure to kind 3. The request is tied to the
                // common loading text through setLoading.
                val request = ServiceLocator.getService(UserApi::class.java).editAvatar(activity.selectedId)
                    .observe(activity, AvatarCallback(activity, 4))
                request.errorCallback = AvatarCallback(activity, 3)
                request.setLoading(activity, activity.getString(R.string.common_loading))
            }
            // The avatar list replaces the adapter's items in place, and notifyDataSetChanged then
            // redraws every row, because the whole list may differ.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val avatars = (p1 as SimpleData<List<UserAvatar>>).data
                // The server marks the current avatar; confirming without a tap keeps it.
                activity.selectedId = avatars.firstOrNull { it.isSelected }?.id ?: ""
                activity.avatarAdapter.items.clear()
                activity.avatarAdapter.items.addAll(avatars)
                activity.avatarAdapter.notifyDataSetChanged()
            }
            3 -> {
                val message = (p1 as Throwable).message
                // A null or empty message skips the toast, but showDialog(null) still runs.
                if (!message.isNullOrEmpty()) {
                    ToastUtil.showToast(activity, message)
                }
                activity.showDialog(null)
            }
            else -> {
                val result = p1 as XuSimpleNullResult<*>
                if (result.isSuccess) {
                    val edited = result.data as UserEditAvatar
                    // Copies the cached user with only the two avatar fields changed, so the rest
                    // of the session user stays as it was.
                    UserSession.updateUser(
                        UserSession.me.copy(avatarPath = edited.avatarPath, avatarGroup = edited.avatarGroup)
                    )
                    ToastUtil.showToast(activity, R.string.user_toast_success_update)
                    // The page closes only after the session has been updated and the toast shown.
                    activity.finish()
                }
            }
        }
    }
}

/*
 * Takes an untyped result from a user info request and, if it is a successful answer carrying a
 * Me, stores that user.
 */
package com.actions

import com.c.data.Me
import com.c.data.XuSimpleResult
import com.lanlarix.UserSession

/** Kind 9: a fresh copy of the user (the user info answer) goes into the session. */
class CallbackAction(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Anything that is not a XuSimpleResult is ignored; a failed answer, or data that is not a
        // Me, leaves the session user as it was.
        val answer = result as? XuSimpleResult<*> ?: return
        val me = answer.data as? Me
        if (answer.isSuccess && me != null) UserSession.updateUser(me)
    }
}

package com.account

import com.lanlarix.UserSession

/** The shelf screens' view of the signed-in account (UserSession). */
object AccountManager {
    /** The current user; observers hear each change of account. */
    val user get() = UserSession.userFlow

    /** A bound account is signed in, the condition for history and favourites. */
    fun isLoggedIn(): Boolean = UserSession.isBindLogin()
}

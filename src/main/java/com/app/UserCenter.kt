/*
 * The id is read from UserSession on every access and is never cached.
 */
package com.app

import com.lanlarix.UserSession

/** The signed-in user as the cinema screen's events name it. */
object UserCenter {
    val id: String
        get() = UserSession.currentUser.id
}

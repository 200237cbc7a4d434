package com.solrenix.film.user.ui

import com.lanlarix.UserSession
import com.prefs.Preference

/** Whether the signed-in user of this session store has acceleration on. */
internal val Preference.hasAccelerate: Boolean
    get() = UserSession.currentUser.hasAccelerate

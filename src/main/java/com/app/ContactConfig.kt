package com.app

import com.c.data.Forever
import com.net.ping.AppConfigStore

/** The support contacts that the init config lists. */
object ContactConfig {
    /** One of the listed contacts, picked at random; null when the config lists none. */
    fun getForever(): Forever? = AppConfigStore.INSTANCE.forever2
}

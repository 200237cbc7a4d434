/*
 * Singleton front over AppConfigStore: config() reads its init data on every call and keeps no
 * copy.
 */
package com.appconfig

import com.c.data.InitData
import com.net.ping.AppConfigStore

/** The app's init configuration, as AppConfigStore keeps it. */
class AppConfigManager private constructor() {
    fun config(): InitData = AppConfigStore.INSTANCE.initData

    companion object {
        @JvmStatic
        val instance = AppConfigManager()
    }
}

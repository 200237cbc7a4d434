/*
 * The cast is unchecked, so a wrong element type shows up only when an element is used.
 */
package com.tabs

import com.c.data.Tab
import com.lanlarix.AppConfig

/** The video tabs of the current configuration. */
object TabRepository {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun tabs(): List<Tab> = AppConfig.getVodTabs2() as List<Tab>
}

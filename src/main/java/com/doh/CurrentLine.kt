/*
 * Returns the first dohList entry whose id equals the stored dohId, so with duplicate ids the
 * earlier entry wins.
 */
package com.doh

import com.net.ping.AppConfigStore

/** The name of the chosen DoH source; a stored id outside the list reads as "custom". */
fun getCurrentLineName(): String {
    val id = AppConfigStore.INSTANCE.dohId
    return AppConfigStore.dohList.firstOrNull { it.id == id }?.name ?: "custom"
}

/*
 * A contract for checking whether a page's loading indicator shows, and for closing it.
 */
package com.refresh

/** Something a page shows while its content loads, and closes once the content is there. */
interface RefreshController {
    fun isRefreshing(): Boolean
    fun finishRefresh()
}

/*
 * Reads a site's headers from the shared config store, cast unchecked to a string-to-string map.
 */
package com.app

import com.net.ping.AppConfigStore

object SiteHeaders {
    /** The request headers the init config names for the video's site; null for none. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun headersFor(siteId: String): Map<String, String>? = AppConfigStore.INSTANCE.getHeaders(siteId) as Map<String, String>?
}

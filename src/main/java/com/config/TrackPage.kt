/*
 * Sends AppUtils one event whose name is a fixed prefix followed by the page name.
 */
package com.config

import com.net.ping.AppUtils

/** Records that the user opened the page named [page]. */
fun trackPage(page: String) {
    AppUtils.logEvent("ek_page_$page")
}

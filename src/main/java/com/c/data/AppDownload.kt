package com.c.data

import java.net.URLEncoder

data class AppDownload(
    val url: String,
    val text: String,
) {
    // Web links are wrapped into the "browser" route; anything else is returned unchanged.
    fun okUrl(): String {
        if (url.isNotBlank()) {
            // The "http" prefix also matches "https", so both schemes get wrapped.
            if (url.startsWith("http")) {
                // Encoding keeps the link's own "?" and "&" from splitting the browser route's
                // query.
                return "browser?url=" + URLEncoder.encode(url, "utf-8")
            }
        }
        return url
    }
}

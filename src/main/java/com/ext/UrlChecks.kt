package com.ext

/** A playable address: an http(s) url with a host. */
fun String?.isValidUrl(): Boolean {
    if (this.isNullOrBlank()) return false
    val text = trim()
    if (!text.startsWith("http://", true) && !text.startsWith("https://", true)) return false
    return text.substringAfter("://").substringBefore('/').isNotEmpty()
}

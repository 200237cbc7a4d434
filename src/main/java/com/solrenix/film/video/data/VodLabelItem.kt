/*
 * Label with id, name and url; linkUrl returns url unchanged on every read.
 */
package com.solrenix.film.video.data

data class VodLabelItem(
    val id: String,
    val name: String,
    val url: String,
) {
    val linkUrl: String get() = url
}

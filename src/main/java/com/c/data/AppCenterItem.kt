/*
 * A linkable entry with an id, a title, a URL and optional image fields.
 */
package com.c.data

data class AppCenterItem(
    val id: String,
    val title: String,
    val url: String,
    val imagePath: String = "",
    val imageGroup: String = "",
) {
    val imageStatic = StaticImage("", "", imagePath, imageGroup)
}

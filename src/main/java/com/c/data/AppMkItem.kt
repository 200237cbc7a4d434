/*
 * Pairs a URL with optional image path and image group fields.
 */
package com.c.data

data class AppMkItem(
    val url: String,
    val imagePath: String = "",
    val imageGroup: String = "",
) {
    val imageStatic = StaticImage("", "", imagePath,imageGroup)
}

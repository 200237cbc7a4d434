/*
 * Data for popups, empty by default; each popup has an id, a type and nullable text, image and
 * link fields.
 */
package com.solrenix.film.main.data

data class UserInit(
    val popups: List<Popup> = emptyList(),
) {
    data class Popup(
        val id: Int,
        val type: Int,
        val title: String?,
        val content: String?,
        val image: String?,
        val url: String?,
    )
}

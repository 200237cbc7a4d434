/*
 * Holds the same online-viewer and current-video fields as CinemaDetail, for one cinema id.
 */
package com.solrenix.film.video.data

data class CinemaOnline(
    val id: String,
    val onlineUserCount: Int,
    val onlineUserText: String = "",
    val onlineUserAvatars: List<ViewerAvatar> = emptyList(),
    val currentPlayVod: CinemaPlayVod? = null
)

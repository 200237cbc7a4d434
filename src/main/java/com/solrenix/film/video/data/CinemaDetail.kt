package com.solrenix.film.video.data

/**
 * Only the constructor fields take part in equals, hashCode and copy; isPlaying is set afresh from
 * status on every copy, so a changed value is lost when copied.
 */
data class CinemaDetail(
    val id: String,
    val name: String,
    val coverPath: String = "",
    val coverGroup: String = "",
    val detailUrl: String = "",
    val status: Int,
    val statusText: String = "",
    val onlineUserCount: Int,
    val onlineUserText: String = "",
    val onlineUserAvatars: List<ViewerAvatar> = emptyList(),
    val playUrls: List<CinemaPlayUrlItem> = emptyList(),
    val currentPlayVod: CinemaPlayVod? = null,
    val isFavor: Boolean = false
) {
    // Initially derived from status 10; can be changed later and is not part of equality.
    var isPlaying: Boolean = status == 10
}

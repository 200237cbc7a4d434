/*
 * Pairs two string lists, both empty unless given, for deletable and liked entries.
 */
package com.solrenix.film.video.data

data class VideoCommentState(
    val canDelete: List<String> = emptyList(),
    val likes: List<String> = emptyList()
)

/*
 * Pairs two string lists, canDelete and likes, both empty by default.
 */
package com.solrenix.film.video.data

data class ThreadCommentState(
    val canDelete: List<String> = emptyList(),
    val likes: List<String> = emptyList()
)

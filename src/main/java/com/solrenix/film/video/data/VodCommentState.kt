/*
 * Pairs two string lists, canDelete and likes, each empty by default.
 */
package com.solrenix.film.video.data

data class VodCommentState(
    val canDelete: List<String> = listOf(),
    val likes: List<String> = listOf(),
)

/*
 * Wraps search words in a list that Parcelize makes Parcelable; empty by default.
 */
package com.solrenix.film.video.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VodSearchHistory(
    val vodWords: List<String> = emptyList()
): Parcelable

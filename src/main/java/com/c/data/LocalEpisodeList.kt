/*
 * Holds LocalEpisode entries, empty by default; Parcelable only, unlike LineList, which is
 * Serializable.
 */
package com.c.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalEpisodeList(
    val list:List<LocalEpisode> = emptyList()
) : Parcelable

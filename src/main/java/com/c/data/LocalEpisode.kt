/*
 * Pairs an episode id with its play position so it can travel as a Parcelable.
 */
package com.c.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocalEpisode(
    val episodeId:String,
    val playPosition:Int,
) : Parcelable

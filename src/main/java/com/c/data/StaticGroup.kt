/*
 * Parcelable group with an id and its items, both empty by default.
 */
package com.c.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaticGroup(
    val id: String = "",
    val url: List<StaticGroupItem> = listOf()
) : Parcelable

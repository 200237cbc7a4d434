/*
 * Parcelable wrapper around a list of static groups, empty by default.
 */
package com.c.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaticGroupList(
    val list: List<StaticGroup> = listOf()
) : Parcelable

/*
 * Parcelable item for a domain with index and weight; hy defaults to 0, groupId to empty.
 */
package com.c.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaticGroupItem(
    val domain: String,
    val index: Int,
    val weight: Int,
    val sf: Int,
    val test: String,
    val hy: Int = 0,
    val groupId: String = "",
) : Parcelable

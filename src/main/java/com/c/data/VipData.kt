/*
 * Parcelable level, type and time range; @Parcelize generates the parcel code, and every field has
 * a default.
 */
package com.c.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VipData(
    val level: Int = 0,
    val type: Int = 0,
    val typeName: String = "",
    val startTime: Long = 0,
    val endTime: Long = 0
) : Parcelable

/*
 * Wraps LineItem entries, defaulting to empty, for kotlinx serialization and Parcel transfer.
 */
package com.c.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LineList(
    val list:List<LineItem> = emptyList()
) : Parcelable

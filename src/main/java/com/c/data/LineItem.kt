package com.c.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Defaults let isSelected and isLoading be left out of serialized input or construction; both
 * start false, and changing a default changes how missing fields decode.
 */
@Serializable
@Parcelize
data class LineItem(
    val id:String,
    val name:String,
    val logic:String,
    val cache:String,
    val isSelected:Boolean = false,
    val isLoading:Boolean = false,
) : Parcelable {
    // The line dialog marks a chosen line expanded: it shows loading until the switch finishes.
    fun copy(isSelected: Boolean, expanded: Boolean): LineItem = copy(isSelected = isSelected, isLoading = expanded)
}

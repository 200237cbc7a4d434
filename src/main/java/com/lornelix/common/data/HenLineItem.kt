/*
 * Holds one entry's id, name and logic text, plus selection and loading flags that both default to
 * false; it can be serialized and parcelled.
 */
package com.lornelix.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class HenLineItem(val id: String, val name: String, val logic: String, val isSelected: Boolean = false, val isLoading: Boolean = false):Parcelable

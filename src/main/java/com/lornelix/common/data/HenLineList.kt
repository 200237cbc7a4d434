/*
 * Wraps HenLineItem entries into one serializable, parcelable value whose list defaults to empty.
 */
package com.lornelix.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class HenLineList(val list: List<HenLineItem> = emptyList()) :Parcelable

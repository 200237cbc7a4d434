/*
 * Wraps a list of DomainTxtItem so it can be serialized and passed between Android components.
 */
package com.c.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The empty default lets decoding succeed when list is absent.
 */
@Serializable
@Parcelize
data class DomainTxtList(
    val list: List<DomainTxtItem> = listOf(),
) : Parcelable

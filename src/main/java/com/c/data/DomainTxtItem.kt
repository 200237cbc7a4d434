/*
 * Pairs a domain string with a type string, both required, serializable and Parcelable.
 */
package com.c.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DomainTxtItem(val type: String, val domain: String) : Parcelable

/*
 * Groups four sets of domain strings, each empty by default, which can be serialized or passed as
 * an Android Parcelable.
 */
package com.c.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DomainSets(
    val cache: Set<String> = emptySet(),
    val logic: Set<String> = emptySet(),
    val sign: Set<String> = emptySet(),
    val game: Set<String> = emptySet()
) : Parcelable

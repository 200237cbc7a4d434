/*
 * Holds a countdown that defaults to 5, a type tag, and two item lists.
 */
package com.c.data

data class AppAccelerate(
    val countdown: Long = 5,
    val type: String = "",
    val sData: List<AppMkItem> = emptyList(),
    val vData: List<AppCenter> = emptyList(),
)

/*
 * Pairs a StaticGroupItem with an integer duration, compared by value.
 */
package com.c.data

data class XuPingStaticResult(
    val data: StaticGroupItem,
    val duration: Int
)

/*
 * Groups a query with its tag tabs and selected value, both empty by default.
 */
package com.c.data

data class TagItem(
    val query: String,
    val selected: String = "",
    val data: List<TagTab> = emptyList()
)

/*
 * One page of items; any non-empty next value sets hasMore to true.
 */
package com.a.jet.data

//响应 分页

data class SimplePage<ItemType>(
    val next: String = "",
    val items: List<ItemType> = emptyList(),
) {
    val hasMore = next.isNotEmpty()
}

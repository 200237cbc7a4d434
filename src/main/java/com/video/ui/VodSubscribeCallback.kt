/*
 * Runs one of VodSubNetflixFragment's callbacks. Indexes 0 and 1 both reload the page. Any other
 * index reloads only when a SubscribeResult's id is found in the adapter's current items, and does
 * nothing while the list is empty.
 */
package com.video.ui

import com.c.data.SubscribeResult
import com.c.data.VodListItem
import com.http.findById

/** Callbacks of [VodSubNetflixFragment]; [index] selects which one runs. */
class VodSubscribeCallback(val owner: VodSubNetflixFragment, val index: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (index) {
            0 -> {
                owner.onFirstShow(true)
            }
            1 -> {
                owner.onFirstShow(true)
            }
            else -> {
                val result = value as SubscribeResult
                val id = result.id
                val items = owner.listAdapter.items
                if (items.isNotEmpty() && findById(id, items as List<VodListItem>) != null) {
                    owner.onFirstShow(true)
                }
            }
        }
    }
}

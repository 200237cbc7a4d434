/*
 * Small helpers for the thread list: a lambda-backed scroll listener and a one-flag copy of a
 * TagTab.
 */
package com.bradanix

import androidx.recyclerview.widget.RecyclerView
import com.c.data.TagTab

/** A scroll listener of the thread list that hands each scroll's dx and dy to [onScrolled]. */
internal fun VodScrollListener(onScrolled: (Int, Int) -> Unit): RecyclerView.OnScrollListener =
    object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only the scroll deltas are passed on; the RecyclerView itself and scroll-state
            // changes are not.
            onScrolled(dx, dy)
        }
    }

/** The tag with its selected flag set to [selected]. */
internal fun TagTab.copy(selected: Boolean): TagTab = copy(isSelected = selected)

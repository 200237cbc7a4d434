/*
 * rollback stops at 0: page 2 becomes 1 and page 0 stays 0, while reset always sets 0.
 */
package com.video

/**
 * The page a paged list is on: reset() starts over from the first page, and rollback() steps
 * back one page after a failed load, so the same page is asked for again.
 */
class ListPager {
    var page = 0

    fun reset() {
        page = 0
    }

    fun rollback() {
        if (page > 0) page--
    }
}

package com.cinema

import com.alsaren.LoadMoreStateProvider

/**
 * The load-more footer states of the live pages, with notice as the empty-page text; without one
 * the provider's default empty text is used (bit 0 of its defaults mask).
 */
@Suppress("FunctionName")
fun LoadMoreStateProvider(notice: Int = 0): LoadMoreStateProvider =
    if (notice == 0) LoadMoreStateProvider(0, 1) else LoadMoreStateProvider(notice, 0)

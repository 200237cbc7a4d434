package com.paging

/** A list adapter that pages through the footer: com.peldero.LoadMoreAdapter. */
typealias PagingAdapter = com.peldero.LoadMoreAdapter

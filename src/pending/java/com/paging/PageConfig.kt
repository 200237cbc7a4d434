package com.paging

/** Paging of a list: the index of the first page and the rows asked for per page. */
data class PageConfig(val firstPage: Int, val pageSize: Int)

package com.paging

import com.faltenreich.skeletonlayout.Skeleton

/** The skeleton placeholder a list shows while its first page loads. */
typealias LoadingItemHelper = Skeleton

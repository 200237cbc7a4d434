/*
 * Covers a sub-page's list with skeleton rows and reports it as a RefreshController that counts as
 * refreshing while the skeleton shows.
 */
package com.loader

import com.faltenreich.skeletonlayout.Skeleton
import com.refresh.RefreshController
import com.solrenix.film.video.R
import com.utils.applySkeleton
import com.video.ui.VodSubFragment

/**
 * The skeleton rows of a channel sub-page: start() shows them until the first content arrives,
 * finishRefresh() puts the list's own rows back.
 */
class DataController(private val page: VodSubFragment) : RefreshController {

    /**
     * Created lazily on first use, so page.recyclerView must exist by the first start(),
     * isRefreshing() or finishRefresh() call.
     */
    private val skeleton: Skeleton by lazy { page.recyclerView.applySkeleton(R.layout.item_skeleton_section3) }

    fun start() = skeleton.showSkeleton()

    override fun isRefreshing(): Boolean = skeleton.isSkeleton()

    override fun finishRefresh() = skeleton.showOriginal()
}

package com.util

import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.Skeleton
import com.utils.applySkeleton

/** Puts a skeleton of [layoutId] rows over the list; showSkeleton/showOriginal switch it. */
fun RecyclerView.resetSkeletonActive(layoutId: Int): Skeleton = applySkeleton(layoutId)

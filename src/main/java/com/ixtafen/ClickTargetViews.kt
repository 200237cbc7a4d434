/*
 * Read-only extension properties that give binding fields the names the back-to-top click code
 * reads. Each read returns the binding's own field, so nothing is cached and the views stay owned
 * by their bindings.
 */
package com.ixtafen

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.velvinia.binding.ActivityVodDetailBinding
import com.velvinia.binding.ArticleDetailBinding
import com.velvinia.binding.VodListBinding3

/* The views that the back-to-top clicks scroll, under the names ClickLambda reads them by. */

val ArticleDetailBinding.scrollContent: NestedScrollView get() = scrollView

val VodListBinding3.recyclerView: RecyclerView get() = list

val VodListBinding3.appBarLayout: AppBarLayout get() = lytAppbar

val ActivityVodDetailBinding.scrollView: NestedScrollView get() = scroll

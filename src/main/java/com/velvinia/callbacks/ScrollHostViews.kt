/*
 * Read-only extension properties give each binding's single list, and ListPageBinding's top
 * button, the property name the scroll listener reads, so one name works across screens. Each
 * getter returns the field directly. gridLayoutManager casts the thread list's layout manager and
 * throws ClassCastException if it is not a StaggeredGridLayoutManager.
 */
package com.velvinia.callbacks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bradanix.ThreadListFragment
import com.velvinia.binding.ActivityVodNetflixBinding
import com.velvinia.binding.ActivityVodTopicBinding
import com.velvinia.binding.CommentListBinding2
import com.velvinia.binding.ListPageBinding
import com.velvinia.binding.ListToolbarBinding
import com.velvinia.binding.ListTopBinding
import com.velvinia.binding.VodSearchBinding2

/*
 * The list of a screen under the name the scroll listener reads it by; each binding has that one
 * list.
 */

val ListTopBinding.recyclerView: RecyclerView get() = list

val ActivityVodNetflixBinding.recyclerView: RecyclerView get() = listTopics

/**
 * The direction is reversed here: the binding's field is recyclerView and list is the alias;
 * ListPageBinding below does the same.
 */
val CommentListBinding2.list: RecyclerView get() = recyclerView

val ListToolbarBinding.recyclerView: RecyclerView get() = list

val ActivityVodTopicBinding.recyclerView: RecyclerView get() = list

val VodSearchBinding2.recyclerView: RecyclerView get() = list

val ListPageBinding.list: RecyclerView get() = recyclerView

val ListPageBinding.btnTop: View get() = topButton

/** The thread list's staggered grid, the one its fragment sets on the list. */
internal val ThreadListFragment.gridLayoutManager: StaggeredGridLayoutManager
    get() = binding.list.layoutManager as StaggeredGridLayoutManager

package com.velvinia.callbacks

import androidx.recyclerview.widget.RecyclerView
import com.velvinia.binding.ActivityVodNetflixBinding
import com.velvinia.binding.CommentListBinding2
import com.velvinia.binding.ListTopBinding

/*
 * The list of a screen under the name the scroll listener reads it by; each binding has that one
 * list.
 */

val ListTopBinding.recyclerView: RecyclerView get() = list

val ActivityVodNetflixBinding.recyclerView: RecyclerView get() = listTopics

val CommentListBinding2.list: RecyclerView get() = recyclerView

/*
 * Gives binding fields the names the download pages read; each property just returns the field, so
 * no view is looked up again.
 */
package com.cinema.favor

import com.velvinia.binding.SelectionBarBinding

/* The download group page's views (fragment_download_group) under the names the page reads. */

val SelectionBarBinding.selectAll get() = btnAll

val SelectionBarBinding.deleteButton get() = btnDelete

val SelectionBarBinding.recyclerView get() = list

val SelectionBarBinding.opLayout get() = lytOp

val SelectionBarBinding.stateLayout get() = lytState

/** The download task page's operation bar (start, stop, select all, delete), shown in edit mode. */
val com.velvinia.binding.DownloadTaskBinding.lytEmpty get() = lytOp

/*
 * Gives five selection dialogs the same names: getAdapter returns each one's SingleItemAdapter and
 * onSourceSelected its choice listener, so row-click code can make the same calls on any of them.
 */
package com.velvinia.callbacks

import com.adapter.SingleItemAdapter
import com.cinema.CinemaResultHandler
import com.cinema.CinemaSourcePopup
import com.cinema.SourceSelectDialog
import com.fenridex.DohDialog
import com.fenridex.LineDialog
import com.prinolix.detail.VodDetailCallbacks
import com.prinolix.detail.VodSourceDialog
import com.prinolix.detail.VodSourcePopup

/* The selection lists' adapters and choice callbacks, as the row clicks reach them. */

fun VodSourcePopup.getAdapter(): SingleItemAdapter = getSourceAdapter()

val VodSourcePopup.onSourceSelected: VodDetailCallbacks get() = sources

fun SourceSelectDialog.getAdapter(): SingleItemAdapter = getSourceAdapter()

val SourceSelectDialog.onSourceSelected: CinemaResultHandler get() = listener

val CinemaSourcePopup.onSourceSelected: CinemaResultHandler get() = listener

/**
 * At runtime only the Function1 type is checked; argument and result types are erased, so a
 * mismatch shows up only when the function is called.
 */
@Suppress("UNCHECKED_CAST")
val VodSourceDialog.onSourceSelected: (Any?) -> Any? get() = listener as (Any?) -> Any?

fun DohDialog.getAdapter(): SingleItemAdapter = adapter

fun LineDialog.getAdapter(): SingleItemAdapter = adapter

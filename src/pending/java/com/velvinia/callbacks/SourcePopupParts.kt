package com.velvinia.callbacks

import com.adapter.SingleItemAdapter
import com.prinolix.detail.VodDetailCallbacks
import com.prinolix.detail.VodSourcePopup

/* The source popup's list adapter and its choice callback, as the source row clicks reach them. */

fun VodSourcePopup.getAdapter(): SingleItemAdapter = getSourceAdapter()

val VodSourcePopup.onSourceSelected: VodDetailCallbacks get() = sources

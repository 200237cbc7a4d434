package com.solrenix.film.video.ui.comment

import android.view.View
import com.c.ui.state.StateLayout
import com.velvinia.binding.ActivityCommentsBinding
import com.velvinia.binding.TxtInputHitBinding

// The names the film comment screens use for their binding's views.

/** The state layout that shows loading, error and empty over the list. */
val ActivityCommentsBinding.includedLoading: StateLayout
    get() = stateLayout

/** The hint bar that opens the comment input. */
val TxtInputHitBinding.send: View
    get() = hitInputView

package com.prinolix.detail

import com.beldania.DetailController
import kotlinx.coroutines.CoroutineScope

class RefreshForcedTask(private val viewModel: DetailController) {
    /**
     * Passes initialPlay = false, so this reload is marked as not being the first playback.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadPlayerState(initialPlay = false)
    }
}

/** Reloads the play state of the controller, as a screen's coroutine starts it. */
internal suspend fun refreshForcedTask(viewModel: DetailController) = kotlinx.coroutines.coroutineScope {
    RefreshForcedTask(viewModel)(this)
}

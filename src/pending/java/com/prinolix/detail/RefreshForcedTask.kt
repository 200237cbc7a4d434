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

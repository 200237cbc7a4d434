/*
 * Wraps the controller's episode load in a suspend task that callers invoke like a function.
 */
package com.prinolix.detail

import com.beldania.DetailController
import kotlinx.coroutines.CoroutineScope

class RefreshOnceTask(private val viewModel: DetailController) {
    /**
     * Operator invoke lets callers write RefreshOnceTask(viewModel)(scope) from inside a
     * coroutine.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadEpisodes()
    }
}

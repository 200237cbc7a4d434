/*
 * When invoked in a coroutine, reloads the view model's detail and ignores the scope argument.
 */
package com.cinema

import kotlinx.coroutines.CoroutineScope

class ResumeLambda(val viewModel: CinemaViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadDetail()
    }
}

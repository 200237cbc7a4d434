package com.prinolix.detail

class EpisodeRefreshTask(
    private val controller: DetailController,
) {
    /**
     * Only delegates, so any retry or error handling is whatever loadPlayUrl does.
     */
    suspend fun run() {
        DetailController.loadPlayUrl(controller)
    }
}

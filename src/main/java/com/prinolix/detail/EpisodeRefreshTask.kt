/*
 * Lets a suspend caller run DetailController.loadPlayUrl for one held controller.
 */
package com.prinolix.detail

import com.beldania.DetailController

class EpisodeRefreshTask(
    private val controller: DetailController,
) {
    suspend fun run() {
        DetailController.loadPlayUrl(controller)
    }
}

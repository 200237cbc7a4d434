/*
 * Loads the play URL when urlData holds a valid URL and a site is selected; otherwise it loads the
 * detail instead.
 */
package com.prinolix.detail

import com.alvanex.Logger2
import com.beldania.DetailController
import com.text.StringUtils

internal suspend fun runPlaybackCheckTask(viewModel: DetailController) {
    if (Logger2.isValidUrl(viewModel.urlData.value.toString()) && !StringUtils.isEmpty(viewModel.selectedSiteId)) {
        DetailController.loadPlayUrl(viewModel)
    } else {
        DetailController.loadDetail(viewModel)
    }
}

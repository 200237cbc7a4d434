package com.prinolix.detail

import com.alvanex.Logger2
import com.text.StringUtils

/**
 * Loads the play URL only when the URL is valid and a site is selected; otherwise it reloads the
 * detail.
 */
internal suspend fun runPlaybackCheckTask(viewModel: VodPlayViewModel) {
    if (Logger2.isValidUrl(viewModel.urlData.value.toString()) && !StringUtils.isEmpty(viewModel.selectedSiteId)) {
        VodPlayViewModel.loadPlayUrl(viewModel)
    } else {
        VodPlayViewModel.loadDetail(viewModel)
    }
}

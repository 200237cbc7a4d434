/*
 * A no-argument function the detail screen calls to get a fresh list; invoke returns
 * episodesWithSelection whatever the kind.
 */
package com.prinolix.detail

import com.solrenix.film.video.ui.detail.VodDetailActivity

/** Supplies a detail-screen list on demand; kind 0 is the episode list with the playing one marked. */
class VodDetailListener(private val activity: VodDetailActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = activity.viewModel.episodesWithSelection()
}

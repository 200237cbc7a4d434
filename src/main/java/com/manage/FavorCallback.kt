/*
 * A function that passes a selected count to the favourite page's view model; kind is only stored.
 */
package com.manage

import com.cinema.favor.FavorVideoFragment

/** Hands the favourite videos page's selected count to the shared shelf view model. */
class FavorCallback(private val fragment: FavorVideoFragment, val kind: Int) : (Int) -> Unit {
    override fun invoke(count: Int) {
        fragment.favorViewModel.setSelectedCount(count)
    }
}

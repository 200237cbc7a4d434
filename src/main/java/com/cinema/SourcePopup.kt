package com.cinema

import com.solrenix.film.video.ui.live.CinemaActivity

/**
 * The cinema room's play sources as a side popup over the fullscreen player, under the name the
 * room makes it by: the room's CinemaSourcePopup (CinemaSupplier 7).
 */
fun SourcePopup(activity: CinemaActivity): CinemaSourcePopup = CinemaSupplier(activity, 7).invoke() as CinemaSourcePopup

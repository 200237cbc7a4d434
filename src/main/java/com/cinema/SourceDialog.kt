package com.cinema

import com.solrenix.film.video.ui.live.CinemaActivity

/**
 * The cinema room's play sources as a bottom sheet (portrait player), under the name the room
 * makes it by: the room's SourceSelectDialog (CinemaSupplier 4), whose picked source the room
 * switches to.
 */
fun SourceDialog(activity: CinemaActivity): SourceSelectDialog = CinemaSupplier(activity, 4).invoke() as SourceSelectDialog

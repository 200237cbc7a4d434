/*
 * A Runnable posted to run later that scrolls a source list to the chosen row.
 */
package com.popup

import com.cinema.CinemaSourcePopup
import com.cinema.SourceSelectDialog

/** Scrolls a source list to the selected [index], once laid out ([kind] 14: the popup, 15: the dialog). */
class ScrollRunnable(val index: Int, val kind: Int, val target: Any) : Runnable {

    override fun run() {
        // Any kind other than 14 is cast to SourceSelectDialog, so target must match kind or the
        // cast throws.
        val list = if (kind == 14) (target as CinemaSourcePopup).binding.list else (target as SourceSelectDialog).binding.list
        list.scrollToPosition(index)
    }
}

package com.popup

import com.cinema.SourceDialog
import com.cinema.SourcePopup

/** Scrolls a source list to the selected [index], once laid out ([kind] 14: the popup, 15: the dialog). */
class ScrollRunnable(val index: Int, val kind: Int, val target: Any) : Runnable {

    override fun run() {
        val list = if (kind == 14) (target as SourcePopup).binding.list else (target as SourceDialog).binding.list
        list.scrollToPosition(index)
    }
}

/*
 * Dismisses the dialog for whichever button it is attached to; neither kind nor which is read.
 */
package com.dismiss

import android.content.DialogInterface

/** A cancel button: closes its dialog and does nothing else. [kind] names it at its call site. */
class DismissHandler(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

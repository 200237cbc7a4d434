/*
 * Dialogs.messageDialog hands out a fresh MessageDialogBuilder, whose gzN and m64 set the confirm
 * and cancel buttons on a wrapped AlertDialog.Builder and return the same builder, and whose u2N
 * creates the dialog without showing it.
 */
package com.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** A message dialog with a confirm and a cancel button. */
object Dialogs {
    @JvmStatic
    fun messageDialog(context: Context, message: String): MessageDialogBuilder = MessageDialogBuilder(context, message)
}

class MessageDialogBuilder(context: Context, message: String) {
    /**
     * The message is fixed here; only the buttons can be set later.
     */
    private val builder = AlertDialog.Builder(context).setMessage(message)

    /** The confirm button. */
    fun gzN(text: String, listener: DialogInterface.OnClickListener): MessageDialogBuilder {
        builder.setPositiveButton(text, listener)
        return this
    }

    /** The cancel button. */
    fun m64(text: String, listener: DialogInterface.OnClickListener): MessageDialogBuilder {
        builder.setNegativeButton(text, listener)
        return this
    }

    /** The dialog, ready to show. */
    fun u2N(): AlertDialog = builder.create()
}

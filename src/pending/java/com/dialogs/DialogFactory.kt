package com.dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** A confirm dialog: a message with up to two buttons, each running its action with the dialog. */
class ConfirmDialog(context: Context, message: CharSequence) {
    private val builder = AlertDialog.Builder(context).setMessage(message)

    fun positiveButton(text: CharSequence, action: ((DialogInterface) -> Any?)?): ConfirmDialog {
        builder.setPositiveButton(text) { dialog, _ -> action?.invoke(dialog) }
        return this
    }

    fun negativeButton(text: CharSequence, action: ((DialogInterface) -> Any?)?): ConfirmDialog {
        builder.setNegativeButton(text) { dialog, _ -> action?.invoke(dialog) }
        return this
    }

    fun show(): AlertDialog = builder.show()
}

object DialogFactory {
    @JvmStatic
    fun create(context: Context, message: CharSequence): ConfirmDialog = ConfirmDialog(context, message)
}

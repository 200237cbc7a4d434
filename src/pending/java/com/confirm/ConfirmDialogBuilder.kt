package com.confirm

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * A confirm dialog: [message] with up to two buttons. Buttons take a platform click listener or an
 * action that gets the dialog; either way the dialog closes after the click.
 */
class ConfirmDialogBuilder(context: Context, message: CharSequence) : AlertDialog.Builder(context) {
    init {
        setMessage(message)
    }

    fun positiveButton(text: CharSequence, action: ((DialogInterface) -> Any?)?): ConfirmDialogBuilder {
        setPositiveButton(text) { dialog, _ -> action?.invoke(dialog) }
        return this
    }

    fun negativeButton(text: CharSequence, action: ((DialogInterface) -> Any?)?): ConfirmDialogBuilder {
        setNegativeButton(text) { dialog, _ -> action?.invoke(dialog) }
        return this
    }

    fun build(): AlertDialog = create()
}

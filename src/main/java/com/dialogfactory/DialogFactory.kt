package com.dialogfactory

import android.content.Context
import com.dialog.ConfirmDialogBuilder

/** The vod reply rows' name for com.dialogs.DialogFactory. */
object DialogFactory {
    /** A confirm dialog asking [message], buttons still to add. */
    @JvmStatic
    fun create(context: Context, message: CharSequence): ConfirmDialogBuilder = com.dialogs.DialogFactory.create(context, message)
}

package com.dialogs

import android.content.Context
import com.confirm.ConfirmDialogBuilder

object DialogFactory {
    /** A confirm dialog asking [message], buttons still to add. */
    @JvmStatic
    fun create(context: Context, message: CharSequence) = ConfirmDialogBuilder(context, message)

    @JvmStatic
    fun createConfirm(context: Context, message: CharSequence) = ConfirmDialogBuilder(context, message)
}

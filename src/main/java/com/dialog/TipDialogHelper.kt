/*
 * Holds one TipDialog per helper whose onResult the caller replaces through dialog() before
 * calling show(); show() builds and displays a new AlertDialog each time, and its button listeners
 * report into that shared holder.
 */
package com.dialog

import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.app.router.Router

/**
 * The sign-in tip of a page that needs an account: show() asks the user to log in. Logging in
 * opens the login screen; declining hands an empty message to the dialog's onResult, and a
 * failure to open the login screen hands it a message to show.
 */
class TipDialogHelper(private val fragment: Fragment) {

    class TipDialog {
        /**
         * A no-op until replaced, so results are dropped if nobody sets it.
         */
        var onResult: (String) -> Unit = {}
    }

    private val tipDialog = TipDialog()

    fun dialog(): TipDialog = tipDialog

    fun show() {
        // A fragment without a context shows nothing.
        val context = fragment.context ?: return
        // Not cancelable, so back presses and outside taps don't close it; only the two buttons
        // do.
        AlertDialog.Builder(context)
            .setMessage("登录后才能查看消息")
            .setCancelable(false)
            .setNegativeButton("取消") { _, _ -> tipDialog.onResult("") }
            .setPositiveButton("去登录") { _, _ ->
                if (!Router.open(context, Uri.parse("user/login"), null)) {
                    // Called only when Router.open reports failure; a successful open leaves
                    // onResult uncalled.
                    tipDialog.onResult("无法打开登录页")
                }
            }
            .show()
    }
}

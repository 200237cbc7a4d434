/*
 * setupTransitions wraps the activity in a new LoadingView whatever the receiver is. attach only
 * asks that view's layout for a new layout pass. confirmDialog fills a ConfirmSpec from the
 * caller's block and shows an OK/cancel prompt. On OK it either opens the security code dialog
 * with spec.onConfirm or, when no code is set, offers the route to set one. The top-level
 * ConfirmDialog function builds a clear-records AlertDialog but does not show it.
 */
package com.solrenix.film.sb.ui

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ComponentActivity
import com.brilaria.dialog.ConfirmDialog
import com.brilaria.dialog.SecurityCodeDialog
import com.game.AppState
import com.pridalio.ToastUtil
import com.userconfig.LoadingView

// Page helpers the log screens call without an import.

/**
 * The state pages (loading, error, empty) of activity's content view; the receiver (the page's
 * binding or its class) names the page.
 */
fun Any.setupTransitions(activity: ComponentActivity): LoadingView = LoadingView(activity)

/** Puts the state pages in place over the content (they are made when the holder is). */
fun LoadingView.attach() {
    // No views are made here; this only requests a fresh layout pass.
    layout.requestLayout()
}

/** What a confirm prompt shows and does once confirmed with the security code. */
class ConfirmSpec {
    var title: String = ""
    var message: String = ""

    /** Gets the security code entered and the dialog's link; a function reference (e.g. ::onCode), as the code dialog keeps it. */
    var onConfirm: ((String, String) -> Unit)? = null
}

/**
 * Asks to confirm (title, message); on OK the security code is asked for and handed to onConfirm,
 * or, with no code set yet, the user is offered to set one.
 */
fun androidx.activity.ComponentActivity.confirmDialog(block: ConfirmSpec.() -> Unit) {
    // The block runs before the dialog is built. Any field it leaves unset stays empty (title,
    // message) or null (onConfirm).
    val spec = ConfirmSpec().apply(block)
    AlertDialog.Builder(this)
        .setTitle(spec.title)
        .setMessage(spec.message)
        .setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok) { _, _ ->
            if (AppState.isSecurityCodeSet()) {
                // The block must set onConfirm: if it is null, pressing OK with a code set throws
                // NullPointerException.
                SecurityCodeDialog(this, spec.onConfirm!!)
                    .showWithLinkUrl("")
            } else {
                // This three-argument call builds the imported dialog class, not the two-argument
                // function below. Confirming opens the sb/security_phone route with an empty
                // Bundle.
                ConfirmDialog(this, "为保障您的资产安全，请先设置安全码后操作") {
                    ToastUtil.openUri(this, Uri.parse("sb/security_phone"), Bundle())
                }.show()
            }
        }
        .show()
}

/** A prompt to confirm clearing a record list; onConfirm runs on OK. */
@Suppress("FunctionName")
fun ConfirmDialog(activity: android.content.Context, onConfirm: () -> Unit): AlertDialog =
    AlertDialog.Builder(activity)
        .setTitle("温馨提示")
        .setMessage("你确定要清空记录吗?")
        .setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
        .create()

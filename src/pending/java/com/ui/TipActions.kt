package com.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.c.data.TipAction
import com.ktx.hostActivity
import com.pridalio.ToastUtil

/**
 * Carries out the server's [action] for a request made from [host] (a view, fragment, activity or
 * context): the toast types show the message; confirm asks with both buttons and alert with the
 * ok button only, each opening its url when it has one; isClosePage then closes the screen.
 */
fun handleTipAction(host: Any, action: TipAction) {
    val context = when (host) {
        is View -> host.context
        is Fragment -> host.context
        is Context -> host
        else -> null
    } ?: return
    when (action.type) {
        TipAction.TIP_CONFIRM, TipAction.TIP_ALERT -> {
            val builder = AlertDialog.Builder(context)
                .setMessage(action.message)
                .setCancelable(false)
                .setPositiveButton(action.okName) { _, _ ->
                    openTipUrl(context, action.okUrl)
                    closePage(context, action)
                }
            if (action.type == TipAction.TIP_CONFIRM) {
                builder.setNegativeButton(action.cancelName) { _, _ ->
                    openTipUrl(context, action.cancelUrl)
                    closePage(context, action)
                }
            }
            builder.show()
        }
        else -> {
            if (action.message.isNotEmpty()) {
                ToastUtil.showToast(context, action.message)
            }
            closePage(context, action)
        }
    }
}

private fun openTipUrl(context: Context, url: String) {
    if (url.isBlank()) return
    val uri = Uri.parse(url)
    ToastUtil.openUri(context, uri, Bundle(), null, uri)
}

private fun closePage(context: Context, action: TipAction) {
    if (action.isClosePage) {
        (context.hostActivity() as? Activity)?.finish()
    }
}

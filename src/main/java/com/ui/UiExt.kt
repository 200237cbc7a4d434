/*
 * Static entry points, callable from Java through @JvmStatic, that pass toasts to ToastUtil and
 * navigation to Router unchanged. toast and showMessage send text, toastRes sends a string
 * resource id, and navigate returns whatever Router.navigate reports.
 */
package com.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.app.router.Router
import com.pridalio.ToastUtil

/** Toasts (host: a Context, Fragment or View) and route navigation of the screens. */
object UiExt {
    @JvmStatic
    fun toast(host: Any, message: String) {
        ToastUtil.show(host, message)
    }

    @JvmStatic
    fun toastRes(host: Any, resId: Int) {
        ToastUtil.showRes(host, resId)
    }

    /**
     * bundle, intent and options may be null here; the Boolean result comes from Router itself.
     */
    @JvmStatic
    fun navigate(context: Context, uri: Uri, bundle: Bundle?, intent: Intent?, options: Any?): Boolean =
        Router.navigate(context, uri, bundle, intent, options)

    /** A message to the user (shown as a toast). */
    @JvmStatic
    fun showMessage(host: Any, message: String) {
        ToastUtil.show(host, message)
    }
}

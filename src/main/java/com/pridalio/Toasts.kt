/*
 * Kotlin forms of ToastUtil.showToast, plus a direct short toast on a Context.
 */
@file:JvmName("Toasts")

package com.pridalio

/* A short toast from an activity, fragment, view or context: a text or a string resource id (ToastUtil). */

@JvmName("showToastFrom")
fun Any.showToast(message: Any) = ToastUtil.showToast(this, message)

fun showToast(host: Any, message: Any) = ToastUtil.showToast(host, message)

/** A short toast with message. */
fun android.content.Context.toast(message: CharSequence) {
    // Unlike showToast, this uses the context as given and must run on a thread with a Looper.
    android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()
}

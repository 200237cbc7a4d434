@file:JvmName("Toasts")

package com.util

import android.net.Uri
import android.os.Bundle
import com.pridalio.ToastUtil

/** A short toast from an activity, fragment, view or context: a text or a string resource id. */
fun Any.toast(message: Any) = ToastUtil.showToast(this, message)

/** Opens uri through the app's router from host (ToastUtil.navigate). */
fun toast(host: Any, uri: Uri, extras: Bundle, intent: Any?, options: Any?): Boolean =
    ToastUtil.navigate(host, uri, extras, intent, options)

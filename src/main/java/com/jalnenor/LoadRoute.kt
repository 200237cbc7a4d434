/*
 * On every tap the route is parsed into a Uri and opened through ToastUtil.openUri, with the
 * tapped view and an empty Bundle.
 */
package com.jalnenor

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.click.setDebounceClick
import com.pridalio.ToastUtil

/** Makes a tap on view open route (a route path such as "sb/pay"); repeat taps within a second are ignored. */
fun load(view: View, route: String) {
    view.setDebounceClick { ToastUtil.openUri(it, Uri.parse(route), Bundle()) }
}

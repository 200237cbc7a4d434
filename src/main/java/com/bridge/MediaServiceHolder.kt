package com.bridge

import android.app.Activity
import android.webkit.WebView

/**
 * The object a web screen hands to its page as "JSBridge" (WebView.addJavascriptInterface). The
 * app's code names no method that the pages call on it, so it exposes none; it keeps the screen and
 * its web view for them.
 */
class MediaServiceHolder(val activity: Activity, val webView: WebView)

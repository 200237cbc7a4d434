/*
 * A WebView calls this when a page starts a download. It passes the url to Router.openExternal and
 * shows a short toast when that returns false.
 */
package com.web

import android.app.Activity
import android.net.Uri
import android.webkit.DownloadListener
import android.widget.Toast
import com.app.router.Router

/** A download that a web page starts goes to an app on the device (a browser or downloader). */
class DownloadClient(private val activity: Activity) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        // A null or empty url is dropped without the toast.
        if (url.isNullOrEmpty()) return
        if (!Router.openExternal(activity, Uri.parse(url))) {
            Toast.makeText(activity, "无法打开下载链接", Toast.LENGTH_SHORT).show()
        }
    }
}

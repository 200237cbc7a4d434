/*
 * When the page starts a download, starts an ACTION_VIEW intent for its url from the activity, so
 * the system picks the app that opens it.
 */
package com.webclient

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener

/**
 * Download listener of the game and sb web pages (kind 2 PlayActivity, 3 SbWebActivity): a link
 * the WebView can't show as a page is handed to the system (browser or download app) to open.
 */
class ActivityDownloadListener(val activity: Activity, val kind: Int) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        // A null or empty url is ignored before any intent is made.
        if (url.isNullOrEmpty()) return
        try {
            // Only ActivityNotFoundException is caught here; other exceptions from startActivity
            // are not.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No installed app can open this link; ignore the download.
        }
    }
}

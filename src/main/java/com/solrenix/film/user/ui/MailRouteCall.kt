/*
 * Opens a mail app for the address in a route URI's mail query parameter, first with ACTION_SENDTO
 * and, if that launch fails, with an ACTION_SEND chooser. A missing parameter only shows a toast.
 */
package com.solrenix.film.user.ui

import android.content.Intent
import android.net.Uri
import com.net.ping.AppUtils
import com.alvanex.Logger2
import com.fendarel.BaseDialog
import com.app.router.RouteRequest
import com.pridalio.ToastUtil

class MailRouteCall : BaseDialog {

    override fun call(request: RouteRequest) {
        val uri = request.uri
        val mailAddress = uri.getQueryParameter("mail")
        val mailLink = uri.query
        // Logs the full URI, the raw query and the parsed address on each call, before any check.
        AppUtils.logError("MailRouteCall uri=[${uri}] query=[${mailLink}]  mail=[${mailAddress}]")
        val activity = request.context
        if (mailAddress == null) {
            ToastUtil.show(activity,"Failed to get mailbox")
        } else {
            try {
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.setData(Uri.parse("mailto:$mailAddress"))
                emailIntent.putExtra(Intent.EXTRA_EMAIL, mailAddress)
                activity.startActivity(emailIntent)
                return
            } catch (anfe: Exception) {
                try {
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.setData(Uri.parse("mailto:$mailAddress"))
                    emailIntent.type = "text/plain"
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, mailAddress)
                    activity.startActivity(Intent.createChooser(emailIntent, "Feedback"))
                } catch (e2: Exception) {
                    Logger2.warn("email = e2 = ", e2.message)
                }
                // This warning is logged whenever the first launch failed, whether or not the
                // fallback succeeded.
                Logger2.warn("email = ", anfe.message)
            }
        }
    }
}

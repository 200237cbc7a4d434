/*
 * A dialog that hides its android.R.id.icon TextView while the active network is a connected Wi-Fi
 * link and shows it otherwise, including when there is no active network; if that view is absent,
 * updateWifiVisibility does nothing.
 */
package com.solvefen

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView

class WifiOnlyDialog(context: Context) : Dialog(context) {

    fun updateWifiVisibility() {
        findViewById<TextView?>(android.R.id.icon)?.apply {
            val isWifi = context.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE)
                .run { this as ConnectivityManager }
                .activeNetworkInfo
                ?.run {
                    isConnected && type == ConnectivityManager.TYPE_WIFI
                }
                ?: false
            visibility = if (isWifi) View.GONE else View.VISIBLE
        }
    }
}

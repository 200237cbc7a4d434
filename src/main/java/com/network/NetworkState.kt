/*
 * Checks connectivity through ConnectivityManager and the active network's capabilities.
 */
package com.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkState {
    /** True when the active network can reach the internet. */
    @JvmStatic
    fun isAvailable(context: Context): Boolean {
        // A missing service, active network or capabilities object returns false instead of
        // throwing.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = manager.activeNetwork ?: return false
        val caps = manager.getNetworkCapabilities(network) ?: return false
        // INTERNET means the network declares internet access, not that access was validated.
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

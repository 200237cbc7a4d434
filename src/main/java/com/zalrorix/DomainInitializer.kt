/*
 * Chooses a domain at startup. It first re-pings the domains kept from the last run and stops if
 * all answer. Otherwise it runs BestLineSelector with the remote flag set, and retries once with
 * the flag cleared when a stored remote list exists. If a selection succeeds, it checks the
 * network and races the line URLs to pick one. Blocking work runs on Dispatchers.IO.
 */
package com.zalrorix

import com.lornelix.common.data.HenDomainTxtList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.os.Build
import com.Wf7.AppGlobals
import com.pridalio.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Picks a working domain at startup and reports the outcome through PingHelper2.reportResult
 * exactly once per run.
 */
class DomainInitializer {

    suspend operator fun CoroutineScope.invoke() {
        // The fast path is taken only when last-run domains exist, and any failed ping falls
        // through to full selection.
        if (PingHelper2.lastLogicDomains().isEmpty().not()) {
            val check = withContext(Dispatchers.IO) {
                checkInit(false)
            }
            if (check) {
                PingHelper2.reportResult("success", true)
                return
            }
        }

        // The flag is set before the first select and cleared before the retry, so the two
        // attempts differ only in this value.
        PingHelper2.useRemoteTxt = true
        var ping = withContext(Dispatchers.IO) {
            BestLineSelector(false).select(this)
        }
        if (ping.not()) {
            // A missing entry yields the empty default list, so the retry happens only when a
            // non-empty list is stored under mTxtRemote.
            val list = PrefsHolder.getPrefs().get("mTxtRemote", HenDomainTxtList(), HenDomainTxtList::class)
            if (list.list.isNotEmpty()) {
                PingHelper2.useRemoteTxt = false
                ping = withContext(Dispatchers.IO) {
                    BestLineSelector(false).select(this)
                }
            }
        }

        if (ping) {
            val check = withContext(Dispatchers.IO) {
                combine()
            }
            if (check) {
                // mIsFirst is cleared only after the full fetch and the line race both succeed;
                // the fast path leaves it untouched.
                PrefsHolder.getPrefs().put(false, "mIsFirst")
                PingHelper2.reportResult("fetch success", true)
            } else {
                PingHelper2.reportResult("fetch check fail", false)
            }
            return
        }

        PingHelper2.reportResult("fetch domain fail", false)
    }


    private suspend fun checkInit(isFirst: Boolean): Boolean = coroutineScope {
        val logic = PingHelper2.lastLogicDomains()
        if (logic.isEmpty()) return@coroutineScope false
        // A negative duration counts as a failed ping; for example, durations 40, -1 and 90 give a
        // count of 2 against a size of 3, so the check fails.
        val result = pingAllDomains(logic)
        // every known domain must have answered the ping
        val check = logic.size == result.count { it.duration >= 0 }
        ToastUtil.l("ePing checkInit ----${logic} -> $result")
        ToastUtil.l("ePing checkInit ---- $isFirst ${logic.size} -> $check")
        check
    }

    private suspend fun combine(): Boolean = coroutineScope {
        val network = AppGlobals.application.applicationContext.getSystemService(ConnectivityManager::class.java)
        val active = if (network != null) {
            val sdk = Build.VERSION.SDK_INT
            val nw = network.activeNetwork    //网络连接
            val nc = network.getNetworkCapabilities(nw)
            // This needs internet and validated capabilities plus one transport condition; below
            // Q, a connected legacy activeNetworkInfo also satisfies the transport part.
            nc != null && nc.hasCapability(NET_CAPABILITY_INTERNET) and nc.hasCapability(
                NET_CAPABILITY_VALIDATED
            )
                    && (nc.hasTransport(TRANSPORT_WIFI)
                    || nc.hasTransport(TRANSPORT_CELLULAR)
                    || nc.hasTransport(TRANSPORT_VPN).not()
                    || (sdk < Build.VERSION_CODES.Q && network.activeNetworkInfo?.isConnected == true))
        } else {
            false
        }
        if (active.not()) return@coroutineScope false
        val list = PingHelper2.getLineUrls()
        ToastUtil.l("eLine ======>>>>>> checkUrlList ${list.size}")
        if (list.isEmpty()) return@coroutineScope false
        // A null result means no URL won, so selectLine is skipped and false is returned.
        val result = racePings(list)
        if (result != null) {
            PingHelper2.selectLine(result.url)
            return@coroutineScope true
        }
        false
    }
}

/*
 * Forwards to SpeedLimitPolicies: episodePolicy reads the full-speed policy for a code, and the
 * two event properties expose its download and full-speed policy holders.
 */
package com.account

import com.c.data.LimitPolicy
import com.lanlarix.SpeedLimitPolicies

/** The download and play limits of a source, and where a denied policy is posted. */
object Limits {
    @JvmStatic
    fun downloadPolicy(code: Int): LimitPolicy = SpeedLimitPolicies.getDownloadPolicy(code)

    @JvmStatic
    fun episodePolicy(code: Int): LimitPolicy = SpeedLimitPolicies.getFullSpeedPolicy(code)

    @JvmStatic
    val downloadLimitEvents get() = SpeedLimitPolicies.downloadPolicies

    @JvmStatic
    val playLimitEvents get() = SpeedLimitPolicies.fullSpeedPolicies
}

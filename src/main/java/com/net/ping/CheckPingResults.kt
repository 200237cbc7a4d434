/*
 * Pings every URL through pingDomains and returns true only when the list is non-empty and no
 * result has a negative duration.
 */
package com.net.ping

/**
 * 检查域名列表中是否全部可达
 * @param urls 待检查的域名列表
 * @return 所有域名均可达返回true，否则返回false
 */
suspend fun checkPingResults(urls: List<String>): Boolean {
    if (urls.isEmpty()) return false
    val pingResults = pingDomains(urls).filter { it.duration >= 0 }
    val allValid = urls.size == pingResults.size
    AppUtils.logError(
        "mPing checkList ---- t ${urls.size} -> $allValid"
    )
    return allValid
}

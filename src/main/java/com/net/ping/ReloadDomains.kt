/*
 * Logs the reload, then delegates entirely to ReloadDomainsWork.reload.
 */
package com.net.ping

/**
 * 重新加载域名列表
 */
suspend fun reloadDomains() {
    AppUtils.logError("DomainS reload")
    ReloadDomainsWork.reload()
}

package com.net.ping

/**
 * 从候选主机列表中找出延迟最低的有效主机
 * @param useHost 候选主机列表
 * @return 延迟最低的主机
 */
suspend fun findBestHost(useHost:List<String>): String?  = LineRepository.pingAllWithTimeout(useHost)

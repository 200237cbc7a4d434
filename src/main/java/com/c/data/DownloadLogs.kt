package com.c.data

/**
 * 下载日志数据类，包含下载日志列表
 */
data class DownloadLogs(val logs: List<VodDownloadLog>)

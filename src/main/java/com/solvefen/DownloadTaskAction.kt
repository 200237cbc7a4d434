/*
 * Downloads one task's data over HttpURLConnection and streams it into the task through transfer,
 * resuming with a Range header when part of it is already stored. Length, cancellation, stop and
 * completeness are checked around the read, and each failure surfaces as a DownloadException, with
 * IO errors converted too. Whatever happens, the connection is closed and every listener gets
 * onFinished.
 */
package com.solvefen

import com.alvanex.Logger as AdLogger
import com.net.openConnection
import com.net.transfer
import java.io.BufferedInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection

class DownloadTaskAction : suspend (FileSizeSource) -> Unit {
    override suspend fun invoke(task: FileSizeSource) {
        var connection: HttpURLConnection? = null
        try {
            try {
                // 构建连接并设置请求头数据
                connection = task.url.openConnection(emptyMap())
                // 获取content-length（文件大小）
                task.setLength(connection.getContentLength())
                // This runs after setLength, so a length equal to what is already downloaded ends
                // the call with the argument-less exception before any data is read.
                if (task.totalSize == task.downloadedBytes()) {
                    throw DownloadException()
                }
                if (task.isCancelled) {
                    throw DownloadException(3003)
                }
                if (task.downloadedBytes() > 0) {
                    // 如果当前线程已经读取了部分数据，需要关闭原先的HttpURLConnection，
                    // 重新获取连接设置Range
                    connection.disconnect()
                    // With 500 bytes stored, the header is bytes=500-, which asks for offset 500
                    // to the end.
                    connection = task.url.openConnection(mapOf("Range" to "bytes=" + task.downloadedBytes() + "-"))
                }

                // 读取分片
                val inputStream = connection.getInputStream()
                // Streams that are already buffered are used as they are; any other stream gets a
                // 102400-byte buffer.
                val bufferedInputStream = if (inputStream is BufferedInputStream) {
                    inputStream
                } else {
                    BufferedInputStream(inputStream, 102400)
                }
                // 基于bufferedInputStream 将下载数据写入下载任务
                bufferedInputStream.transfer(task)
                if (task.stopped) {
                    throw DownloadException(1003)
                }
                // A totalSize of -1 skips this check, so a task with that length is never failed
                // as incomplete.
                if (task.downloadedBytes() + task.pendingBytes != task.totalSize
                        && task.totalSize != -1L
                ) {
                    AdLogger.log("download incomplete(" + task.downloadedBytes() + " + " + task.pendingBytes + " != " + task.totalSize + ")")
                    throw DownloadException(3009)
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                throw DownloadException(3004)
            } catch (e: IOException) {
                e.printStackTrace()
                throw DownloadException(3005)
            }
        } finally {
            connection?.disconnect()
            for (listener in task.listeners) {
                listener.onFinished()
            }
        }
    }
}

/*
 * Opens a timed HTTP connection for a URL string, and pumps an input stream into a FileSizeSource
 * in 8192-byte chunks.
 */
package com.net

import com.solvefen.FileSizeSource
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/** A GET connection to this url with the given request headers. */
fun String.openConnection(headers: Map<String, String>): HttpURLConnection {
    val connection = URL(this).openConnection() as HttpURLConnection
    // Timeouts are in milliseconds: 15 seconds to connect and 30 seconds for each blocking read.
    connection.connectTimeout = 15000
    connection.readTimeout = 30000
    headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
    return connection
}

/** Copies the stream into the task until it ends or the task is cancelled, which marks it stopped. */
fun InputStream.transfer(task: FileSizeSource) {
    // use closes the stream on every exit: end of data, cancellation, or an exception from read or
    // write.
    use { input ->
        val buffer = ByteArray(8192)
        while (true) {
            // Cancellation is checked before each read, so at most one chunk is written after
            // cancel is requested.
            if (task.isCancelled) {
                task.stopped = true
                return
            }
            val count = input.read(buffer)
            if (count < 0) return
            task.write(buffer, count)
        }
    }
}

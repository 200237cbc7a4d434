/*
 * Shared types of the update flow: the exception that ends an update without installing, the
 * dialog that follows a download, and DownloadTask. DownloadTask appends fetched bytes to a temp
 * file and tells its dialogs when the first bytes arrive and how far the download has got. The
 * temp file's length is the progress, so a task built again for the same hash and folder resumes
 * from that length.
 */
package com.solvefen

import com.c.update.UpdateInfo
import java.io.File
import java.io.RandomAccessFile

/** An update that ends without installing; code tells why (1001 none, 1002 ignored, 3xxx download, 4001 hash). */
open class UpdateException(val code: Int = 0) : Exception("update ended with code $code")

class DownloadException(code: Int = 0) : UpdateException(code)

/** The answer meaning "no newer version". */
fun UpdateInfo.Companion.noUpdate(): UpdateInfo = UpdateInfo(hasUpdate = false)

/** Follows a download: shown when it starts, told its progress in percent, closed when it ends. */
interface BaseDialog {
    fun showNotification()

    fun updateProgress(progress: Float)

    fun cancelNotification()

    fun onFinished() {
        cancelNotification()
    }
}

/** What DownloadTaskAction reads and writes while it fetches a file. */
interface FileSizeSource {
    val url: String
    val totalSize: Long
    val isCancelled: Boolean
    var stopped: Boolean
    val pendingBytes: Long
    val listeners: MutableList<BaseDialog>

    fun setLength(length: Int)

    fun downloadedBytes(): Long

    fun write(buffer: ByteArray, count: Int)
}

/**
 * The download of one apk into downloadDir. Bytes go to "<hash>.tmp", so an interrupted download
 * goes on from where it stopped.
 */
class DownloadTask(override val url: String, val downloadDir: File, val hash: String) : FileSizeSource {
    /**
     * -1 until setLength is called; while it is not positive, write reports no progress.
     */
    override var totalSize = -1L
    override var isCancelled = false
    override var stopped = false
    override val pendingBytes = 0L
    override val listeners: MutableList<BaseDialog> = mutableListOf()
    /**
     * Makes the first write, and only that one, call showNotification.
     */
    private var started = false

    fun tempFile(): File = File(downloadDir, "$hash.tmp")

    override fun setLength(length: Int) {
        totalSize = length.toLong()
    }

    override fun downloadedBytes(): Long = tempFile().length()

    override fun write(buffer: ByteArray, count: Int) {
        if (!started) {
            started = true
            listeners.forEach { it.showNotification() }
        }
        // Creates the folder before every write, so a deleted cache folder is made again.
        downloadDir.mkdirs()
        RandomAccessFile(tempFile(), "rw").use {
            // Appends: with 400 bytes already in the file, writing 100 leaves 500.
            it.seek(it.length())
            it.write(buffer, 0, count)
        }
        if (totalSize > 0) {
            // Percent of the file now on disk: 250 of 1000 bytes gives 25.0.
            val percent = downloadedBytes() * 100f / totalSize
            listeners.forEach { it.updateProgress(percent) }
        }
    }

    fun cancel() {
        isCancelled = true
    }
}

/** Hands the user's answer back: the callback starts the download and install of info. */
class StartRequest(val info: UpdateInfo, val task: DownloadTask, val callback: (UpdateInfo, DownloadTask) -> Unit)

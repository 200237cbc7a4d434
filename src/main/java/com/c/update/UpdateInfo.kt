/*
 * Update answer in which every field defaults to false or an empty string.
 */
package com.c.update

/**
 * The server's answer to app/update: whether a newer build exists, how it is offered (silent,
 * forced, ignorable, with a notification) and where its apk is, with the hash that names and
 * checks the downloaded file.
 */
data class UpdateInfo(
    val hasUpdate: Boolean = false,
    val isSilent: Boolean = false,
    val isForce: Boolean = false,
    val isIgnorable: Boolean = false,
    val isShowNotification: Boolean = false,
    val updateContent: String = "",
    val url: String = "",
    val exit: Boolean = false,
    val hash: String = "",
    val isIgnored: Boolean = false,
) {
    companion object {
        /**
         * An all-default instance: no update, nothing forced, and an empty url and hash.
         */
        fun create(): UpdateInfo = UpdateInfo()
    }
}

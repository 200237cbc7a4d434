/*
 * Delegates to com.media.MimeTypes, so both give the same answer.
 */
package com.mime

import java.io.File

/** Mime types of files to upload. */
object MimeTypes {
    @JvmStatic
    fun getMimeType(file: File): String = com.media.MimeTypes.getMimeType(file)
}

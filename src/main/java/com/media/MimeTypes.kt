package com.media

import android.webkit.MimeTypeMap
import java.io.File

/** Mime types of files to upload. */
object MimeTypes {
    /** The mime type for file's extension, or application/octet-stream when it is unknown. */
    @JvmStatic
    fun getMimeType(file: File): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            ?: "application/octet-stream"
}

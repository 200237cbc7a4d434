/*
 * Request bodies that stream a file's bytes under a fixed media type and report the file's size as
 * the content length. kind is a public field that callers read to tell uploads apart.
 * ProgressRequestBody adds no behaviour of its own in this code.
 */
package com.upload

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File

/**
 * A request body that streams file with contentType. kind tells the uploads apart (1: an account
 * image); it does not change what is sent.
 */
open class FileRequestBody(
    private val contentType: MediaType?,
    private val file: File,
    @JvmField val kind: Int
) : RequestBody() {
    override fun contentType(): MediaType? = contentType

    /**
     * File.length() returns 0 for a file that does not exist, so such a body reports a zero
     * length.
     */
    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        // A new source is opened on every call and closed by use, so OkHttp can write the body
        // again on a retry.
        file.source().use { sink.writeAll(it) }
    }
}

/** The file body of an upload that shows a progress dialog while it runs. */
class ProgressRequestBody(contentType: MediaType?, file: File, kind: Int) :
    FileRequestBody(contentType, file, kind)

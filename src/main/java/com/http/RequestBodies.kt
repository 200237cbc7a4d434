/*
 * Helps build multipart uploads. parseMediaType returns null for a malformed MIME type instead of
 * throwing, and createPart wraps a body as the form field named image. RequestBodyFactory offers
 * the same two operations under other names by delegating here.
 */
package com.http

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/** Builds the multipart pieces of an image upload. */
object RequestBodies {
    @JvmStatic
    fun parseMediaType(mimeType: String): MediaType? = mimeType.toMediaTypeOrNull()

    /** The "image" form part holding body, sent as fileName. */
    @JvmStatic
    fun createPart(fileName: String, body: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData("image", fileName, body)
}

/** Builds the multipart pieces of an image upload. */
object RequestBodyFactory {
    @JvmStatic
    fun parseMediaType(mimeType: String): MediaType? = RequestBodies.parseMediaType(mimeType)

    @JvmStatic
    fun createFormPart(fileName: String, body: RequestBody): MultipartBody.Part =
        RequestBodies.createPart(fileName, body)
}

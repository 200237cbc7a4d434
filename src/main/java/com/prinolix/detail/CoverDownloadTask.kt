/*
 * Downloads the view model's cover image into the file that Logger2.getCoverFile gives for its
 * vodId, skipping the request when no image URL is set or that file already exists.
 */
package com.prinolix.detail

import com.norvodor.Logger2
import okhttp3.OkHttpClient as ConfigSource
import com.request.ValueCodec
import com.solrenix.film.video.ui.detail.VodDetailActivity

internal suspend fun runCoverDownloadTask(activity: VodDetailActivity) {
    val vodId = activity.viewModel.vodId
    val imageUrl = activity.viewModel.imageUrl
    if (imageUrl.isEmpty()) return
    val file = Logger2.getCoverFile(activity, vodId)
    if (file.isFile && file.exists()) return
    val client = ConfigSource()
    val request = ValueCodec(9).url(imageUrl).build()
    client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) return
        val body = response.body ?: return
        try {
            body.source().inputStream().use { input ->
                file.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
        } catch (e: Throwable) {
            // Deleting the partly written file keeps the existence check above from skipping a
            // later retry; the error is still rethrown to the caller.
            file.delete()
            throw e
        }
    }
}

/*
 * Collects request settings, then build copies them onto a coil ImageRequest.Builder. target,
 * placeholder, error and fallback are applied to the builder at once. The properties are applied
 * only at build, so changes after build don't affect the returned request.
 */
package com.image

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import coil.memory.MemoryCache
import coil.request.ImageRequest

/** An image request set up field by field, built into a coil ImageRequest. */
class ImageRequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)
    var data: Any? = null
    var cacheKey: String? = null
    var allowHardware: Boolean = true
    var bitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888
    var premultipliedAlpha: Boolean = true

    fun target(view: ImageView) {
        builder.target(view)
    }

    fun placeholder(resId: Int) {
        builder.placeholder(resId)
    }

    fun error(resId: Int) {
        builder.error(resId)
    }

    fun fallback(resId: Int) {
        builder.fallback(resId)
    }

    fun build(): ImageRequest {
        builder.data(data)
        // A null cacheKey leaves coil's own memory cache key in place.
        cacheKey?.let { builder.memoryCacheKey(MemoryCache.Key(it)) }
        builder.allowHardware(allowHardware)
        builder.bitmapConfig(bitmapConfig)
        builder.premultipliedAlpha(premultipliedAlpha)
        return builder.build()
    }
}

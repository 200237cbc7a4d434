/*
 * Gathers the settings of one coil load through chained setters and public fields, then turns them
 * into an ImageRequest in build. The setters return this, and each pair of names (into and target,
 * extras and setParameter, setPlaceholder and placeholder, and so on) sets the same field. build
 * settles the overlapping fields: data over url, a Target over an ImageView, listener over
 * callback, and imagePath over cacheKey. It only builds the request and doesn't start it.
 */
package com.request

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.request.ImageRequest
import coil.target.Target

/**
 * Collects an image load for coil: what to load (data or url), where it goes (an ImageView or a
 * target), placeholder, error and fallback images, parameters for the app's image pipeline, and
 * the cache key (imagePath or cacheKey: the image's path, so the same image is reused across URLs
 * that differ). build() makes the coil request.
 */
class ImageRequestBuilder(private val context: Context) {
    @JvmField var data: Any? = null
    @JvmField var url: Any? = null
    /**
     * A Target set here wins over the ImageView from target or into.
     */
    @JvmField var target: Target? = null
    /**
     * Used as the target only when it is a coil Target and target is null, and build ignores any
     * other value.
     */
    @JvmField var trackParams: Any? = null
    @JvmField var listener: ImageRequest.Listener? = null
    /**
     * Used only while listener is null.
     */
    @JvmField var callback: ImageRequest.Listener? = null
    /**
     * Wins over cacheKey, and the chosen key becomes both the memory and the disk cache key.
     */
    @JvmField var imagePath: String? = null
    @JvmField var cacheKey: String? = null
    @JvmField var allowHardware: Boolean = true
    @JvmField var bitmapConfig: android.graphics.Bitmap.Config? = null
    @JvmField var premultipliedAlpha: Boolean = true
    /** Whether the image may be read from and written to the disk and memory caches (null: coil's default). */
    @JvmField var diskCacheMode: coil.request.CachePolicy? = null
    @JvmField var memoryCacheMode: coil.request.CachePolicy? = null

    private var imageView: ImageView? = null
    /**
     * Keeps insertion order, and setting the same key again replaces its value.
     */
    private val parameters = LinkedHashMap<String, Any?>()
    /**
     * Zero means unset, and build skips an unset placeholder, error or fallback.
     */
    @DrawableRes private var placeholderRes = 0
    @DrawableRes private var errorRes = 0
    @DrawableRes private var fallbackRes = 0

    fun data(data: Any?) = apply { this.data = data }
    fun url(url: Any?) = apply { this.url = url }
    fun target(view: ImageView) = apply { imageView = view }
    fun into(view: ImageView) = target(view)
    fun imagePath(path: String?) = apply { imagePath = path }
    fun cacheKey(key: String?) = apply { cacheKey = key }
    fun setParameter(key: String, value: Any?) = apply { parameters[key] = value }
    fun extras(key: String, value: Any?) = setParameter(key, value)
    fun placeholder(@DrawableRes res: Int) = apply { placeholderRes = res }
    fun setPlaceholder(@DrawableRes res: Int) = placeholder(res)
    fun error(@DrawableRes res: Int) = apply { errorRes = res }
    fun setErrorImage(@DrawableRes res: Int) = error(res)
    fun fallback(@DrawableRes res: Int) = apply { fallbackRes = res }
    fun setFallback(@DrawableRes res: Int) = fallback(res)

    /** Runs once the image is shown. */
    fun listener(onSuccess: () -> Unit) = apply {
        // Replaces whatever listener held, including one assigned to the field directly.
        listener = object : ImageRequest.Listener {
            override fun onSuccess(request: ImageRequest, result: coil.request.SuccessResult) = onSuccess()
        }
    }

    fun build(): ImageRequest {
        // data wins over url, so a url given alongside data is never loaded.
        val builder = ImageRequest.Builder(context).data(data ?: url)
        val view = imageView
        val customTarget = target ?: trackParams as? Target
        // With neither a Target nor an ImageView, the request is built with no target.
        when {
            customTarget != null -> builder.target(customTarget)
            view != null -> builder.target(view)
        }
        (listener ?: callback)?.let { builder.listener(it) }
        for ((key, value) in parameters) builder.setParameter(key, value)
        builder.allowHardware(allowHardware).premultipliedAlpha(premultipliedAlpha)
        bitmapConfig?.let { builder.bitmapConfig(it) }
        diskCacheMode?.let { builder.diskCachePolicy(it) }
        memoryCacheMode?.let { builder.memoryCachePolicy(it) }
        if (placeholderRes != 0) builder.placeholder(placeholderRes)
        if (errorRes != 0) builder.error(errorRes)
        if (fallbackRes != 0) builder.fallback(fallbackRes)
        val key = imagePath ?: cacheKey
        // An empty key counts as none, which leaves coil's own keys in place.
        if (!key.isNullOrEmpty()) {
            builder.memoryCacheKey(key)
            builder.diskCacheKey(key)
        }
        return builder.build()
    }
}

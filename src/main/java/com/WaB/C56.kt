/*
 * Collects the parts of a Coil image request in public fields and builder calls, then m64 puts
 * them together and builds the request.
 */
package com.WaB

import android.content.Context
import android.widget.ImageView
import coil.request.ImageRequest

/**
 * Builds an image request for an ad row: u2N is the data (the image URL), eww the image path used
 * as cache key, Pun the listener; eww(view) sets the target and Pun(key, value) a parameter.
 */
class C56(context: Context) {
    private val builder = ImageRequest.Builder(context)

    @JvmField var u2N: Any? = null
    @JvmField var eww: String? = null
    @JvmField var Pun: ImageRequest.Listener? = null

    fun eww(target: ImageView) {
        builder.target(target)
    }

    fun Pun(key: String, value: Any?) {
        builder.setParameter(key, value)
    }

    /**
     * The fields are read only here, so they must be set before m64; the target and parameters
     * from eww(view) and Pun(key, value) reach the builder at once.
     */
    fun m64(): ImageRequest {
        builder.data(u2N)
        // One key serves both the memory and the disk cache; with eww null, Coil's own keys are
        // used.
        eww?.let { builder.memoryCacheKey(it).diskCacheKey(it) }
        builder.listener(Pun)
        return builder.build()
    }
}

/*
 * Hands out Coil's single process-wide image loader for a context, either wrapped in
 * AppImageLoader or on its own.
 */
package com.lantemex

import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest

/** The app's image loader: Coil's shared loader. */
object ImageLoaders {
    /**
     * Each call wraps the same shared loader in a new AppImageLoader, which keeps no state of its
     * own beyond that loader.
     */
    @JvmStatic
    fun getImageLoader(context: Context): AppImageLoader = AppImageLoader(Coil.imageLoader(context))

    /** Coil's shared loader itself, for callers that enqueue their requests on it. */
    @JvmStatic
    fun get(context: Context): ImageLoader = Coil.imageLoader(context)
}

/** Starts image requests on a Coil loader. */
class AppImageLoader(val loader: ImageLoader) {
    /** Runs [request] in the background; its target gets the image when it arrives. */
    fun load(request: ImageRequest): Disposable = loader.enqueue(request)
}

/*
 * Wraps Coil's shared loader; each imageLoader() call makes a new wrapper around it, and load
 * enqueues a request and returns a Disposable that can cancel it.
 */
package com.lantemex

import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest

/** The app's image loader, started with load(request). */
class ImageLoaderCalls(private val loader: ImageLoader) {
    fun load(request: ImageRequest): Disposable = loader.enqueue(request)
}

fun Context.imageLoader(): ImageLoaderCalls = ImageLoaderCalls(Coil.imageLoader(this))

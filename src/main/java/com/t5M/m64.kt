package com.t5M

import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest

/** The app's image loader: m64(context) gives it, gzN(request) starts a request on it. */
class m64(private val loader: ImageLoader) {

    fun gzN(request: ImageRequest): Disposable = loader.enqueue(request)

    companion object {
        @JvmStatic
        fun m64(context: Context): m64 = loaderOf(context)
    }
}

private fun loaderOf(context: Context): m64 = m64(Coil.imageLoader(context))

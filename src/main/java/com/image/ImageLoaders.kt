/*
 * Returns coil's singleton loader for a context under two names; get simply calls imageLoader.
 */
package com.image

import android.content.Context
import coil.Coil
import coil.ImageLoader

/** The app's shared image loader. */
object ImageLoaders {
    @JvmStatic
    fun imageLoader(context: Context): ImageLoader = Coil.imageLoader(context)

    fun get(context: Context): ImageLoader = imageLoader(context)
}

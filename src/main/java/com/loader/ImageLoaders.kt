/*
 * Returns Coil's singleton ImageLoader for the context, for Java callers.
 */
package com.loader

import android.content.Context
import coil.Coil
import coil.ImageLoader

/** The app's shared image loader. */
object ImageLoaders {
    @JvmStatic
    fun get(context: Context): ImageLoader = Coil.imageLoader(context)
}

/*
 * Returns coil's shared loader for a context through a Java static method.
 */
package com.imageload

import android.content.Context
import coil.Coil
import coil.ImageLoader

object ImageLoaders {
    @JvmStatic
    fun get(context: Context): ImageLoader = Coil.imageLoader(context)
}

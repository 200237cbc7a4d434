/*
 * Adapts the app's Transformation to Coil: Coil's cache key is the wrapped transformation's key,
 * and transform passes input and size straight through.
 */
package com.zalroro

import android.graphics.Bitmap
import coil.size.Size

/** Hands one of the app's transformations to Coil's image requests. */
class CoilTransformation(private val transformation: Transformation) : coil.transform.Transformation {
    override val cacheKey: String
        get() = transformation.key

    override suspend fun transform(input: Bitmap, size: Size): Bitmap = transformation.transform(input, size)
}

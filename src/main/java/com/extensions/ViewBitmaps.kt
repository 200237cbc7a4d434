/*
 * Width and height are raised to at least 1, so a view not yet laid out gives a 1 by 1 bitmap
 * instead of an error.
 */
package com.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Draws the view as it is laid out into a new bitmap. */
fun viewToBitmap(view: View): Bitmap {
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap
}

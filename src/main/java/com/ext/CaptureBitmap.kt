/*
 * Call only after layout: a view with width or height 0 makes createBitmap throw.
 */
package com.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** What this view shows now, drawn into a bitmap of its laid-out size. */
fun View.captureBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

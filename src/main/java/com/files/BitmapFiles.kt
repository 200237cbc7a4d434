/*
 * Writes a bitmap to a JPEG file in a Pictures directory and hands back that file.
 */
package com.files

import android.content.Context
import android.graphics.Bitmap
import java.io.File

object BitmapFiles {
    /** Saves the bitmap as a JPEG named fileName in the app's pictures folder and returns the file. */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String): File {
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files folder is used instead.
        val dir = context.getExternalFilesDir("Pictures") ?: File(context.filesDir, "Pictures")
        dir.mkdirs()
        val file = File(dir, fileName)
        // Quality 95. use closes the stream even if compress throws, and an existing file with the
        // same name is overwritten.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file
    }
}

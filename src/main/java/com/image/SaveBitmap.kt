/*
 * Compresses a bitmap at JPEG quality 90 into a cache-directory file, truncating any existing file
 * of that name. use closes the stream even if compress throws.
 */
package com.image

import android.content.Context
import android.graphics.Bitmap
import java.io.File

/** Writes [bitmap] as a JPEG named [name] into the app's cache folder (shared through the FileProvider) and returns the file. */
fun saveBitmap(context: Context, bitmap: Bitmap, name: String): File {
    val file = File(context.cacheDir, name)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return file
}

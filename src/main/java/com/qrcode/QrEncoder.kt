/*
 * Renders text as a QR code bitmap with ZXing. It encodes the text into a bit matrix, copies that
 * into an ARGB pixel array one pixel per cell, and paints an optional logo in the centre.
 */
package com.qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object QrEncoder {
    /**
     * A size x size QR code of text, with the logo drawn over its middle fifth (high error
     * correction keeps it readable); null when the text can't be encoded.
     */
    @JvmStatic
    fun encode(text: String, size: Int, logo: Bitmap?): Bitmap? {
        // An empty text or a non-positive size returns null before ZXing is called.
        if (text.isEmpty() || size <= 0) return null
        return try {
            // UTF-8 allows non-ASCII text, level H lets the code survive a covered middle, and a
            // margin of 1 keeps a one-module quiet zone instead of ZXing's wider default.
            val hints = mapOf(
                EncodeHintType.CHARACTER_SET to "UTF-8",
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                EncodeHintType.MARGIN to 1,
            )
            // QRCodeWriter scales the modules up to the requested size, so each matrix cell read
            // below maps to one pixel.
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints)
            val pixels = IntArray(size * size)
            for (y in 0 until size) {
                for (x in 0 until size) {
                    pixels[y * size + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            // A bitmap made from a pixel array is immutable, so a mutable copy is made for the
            // Canvas to draw on.
            val bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true)
            if (logo != null) {
                // With size 500 the logo box is 100 pixels square, spanning 200 to 300 on both
                // axes, and the logo is scaled to fit it.
                val logoSize = size / 5
                val left = (size - logoSize) / 2
                Canvas(bitmap).drawBitmap(logo, null, Rect(left, left, left + logoSize, left + logoSize), null)
            }
            bitmap
        } catch (e: Exception) {
            // Encoding errors, such as text too long for a QR code, give null.
            null
        }
    }
}

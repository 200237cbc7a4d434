package com.qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * This text as a square QR code of [size] pixels, black on white, with [logo] drawn over the
 * middle fifth (high error correction keeps it readable). Null when the text can't be encoded.
 */
fun String.toQrCode(size: Int, logo: Bitmap?): Bitmap? {
    val matrix = try {
        QRCodeWriter().encode(
            this, BarcodeFormat.QR_CODE, size, size,
            mapOf(
                EncodeHintType.CHARACTER_SET to "utf-8",
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                EncodeHintType.MARGIN to 1,
            )
        )
    } catch (e: WriterException) {
        return null
    }
    val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
    val bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true)
    if (logo != null) {
        val side = size / 5
        val left = (size - side) / 2
        Canvas(bitmap).drawBitmap(logo, null, Rect(left, left, left + side, left + side), null)
    }
    return bitmap
}

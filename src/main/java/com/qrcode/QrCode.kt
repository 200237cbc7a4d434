package com.qrcode

import android.graphics.Bitmap

/**
 * This text as a square QR code of [size] pixels, black on white, with [logo] drawn over the
 * middle fifth: QrEncoder's code, under the name the invite screen calls. Null when the text
 * can't be encoded.
 */
fun String.toQrCode(size: Int, logo: Bitmap?): Bitmap? = QrEncoder.encode(this, size, logo)

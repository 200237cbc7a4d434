/*
 * Checks the header without consuming it: rangeEquals and request only fill the buffer, so the
 * decoder later reads the whole stream from byte 0. Before API 28 it returns null at once, because
 * ImageDecoder does not exist there.
 */
package com.video

import android.graphics.ImageDecoder
import android.os.Build
import coil.ImageLoader
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.Options
import java.nio.ByteBuffer
import okio.ByteString.Companion.encodeUtf8

/**
 * A decoder factory of the splash image loader: animated GIF and WebP images are decoded with the
 * platform's ImageDecoder (Android 9 and later) so they play; other images are left to coil's own
 * decoder.
 */
class VideoSyncItem : Decoder.Factory {

    override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? {
        if (Build.VERSION.SDK_INT < 28) return null
        val source = result.source.source()
        val isGif = source.rangeEquals(0, GIF87) || source.rangeEquals(0, GIF89)
        // WebP has RIFF at offset 0 and WEBP at 8; an extended VP8X chunk at 12 has its flags byte
        // at 20, where bit 0x02 marks animation, and request(21) makes sure that byte is buffered.
        val isAnimatedWebp = source.rangeEquals(0, RIFF) && source.rangeEquals(8, WEBP) &&
            source.rangeEquals(12, VP8X) && source.request(21) && (source.buffer[20].toInt() and 0x02) != 0
        if (!isGif && !isAnimatedWebp) return null
        return Decoder {
            val bytes = result.source.source().readByteArray()
            val drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(ByteBuffer.wrap(bytes)))
            // false means not sampled: the drawable is decoded at full size.
            DecodeResult(drawable, false)
        }
    }

    private companion object {
        val GIF87 = "GIF87a".encodeUtf8()
        val GIF89 = "GIF89a".encodeUtf8()
        val RIFF = "RIFF".encodeUtf8()
        val WEBP = "WEBP".encodeUtf8()
        val VP8X = "VP8X".encodeUtf8()
    }
}

/*
 * Holds the GIF87a and GIF89a signatures as UTF-8 byte strings. DefaultFetcherFactory compares
 * them against the first bytes of a source to decide whether to fetch it.
 */
package com.video.sync;

import okio.ByteString;

/**
 * Magic byte sequences of image file headers.
 */
public abstract class ImageHeaders {

    public static final ByteString GIF87A_MAGIC;
    public static final ByteString GIF89A_MAGIC;

    static {
        GIF87A_MAGIC = ByteString.encodeUtf8("GIF87a");
        GIF89A_MAGIC = ByteString.encodeUtf8("GIF89a");
        ByteString.encodeUtf8("RIFF");
        ByteString.encodeUtf8("WEBP");
        ByteString.encodeUtf8("VP8X");
        ByteString.encodeUtf8("ftyp");
        ByteString.encodeUtf8("msf1");
        ByteString.encodeUtf8("hevc");
        ByteString.encodeUtf8("hevx");
    }
}

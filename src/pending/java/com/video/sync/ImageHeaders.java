package com.video.sync;

import com.telvevo.ByteString;
import com.telvevo.ByteStringCompanion;

/**
 * Magic byte sequences of image file headers.
 */
public abstract class ImageHeaders {

    public static final ByteString GIF87A_MAGIC;
    public static final ByteString GIF89A_MAGIC;

    static {
        // Both GIF headers are six bytes. DefaultFetcherFactory compares each at offset 0.
        GIF87A_MAGIC = ByteStringCompanion.encode("GIF87a");
        GIF89A_MAGIC = ByteStringCompanion.encode("GIF89a");
        ByteStringCompanion.encode("RIFF");
        ByteStringCompanion.encode("WEBP");
        ByteStringCompanion.encode("VP8X");
        ByteStringCompanion.encode("ftyp");
        ByteStringCompanion.encode("msf1");
        ByteStringCompanion.encode("hevc");
        ByteStringCompanion.encode("hevx");
    }
}

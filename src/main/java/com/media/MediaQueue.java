/*
 * Groups the five values a codec is configured with into one immutable object. The constructor
 * stores each argument as given, with no null checks and no copies, and every field is final.
 */
package com.media;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import com.codecs.DataSourceConfig;
import com.mediacallback.CodecCallback;

/**
 * What a codec is configured with: the chosen codec, the output surface (null when decoding to
 * buffers), the format, the crypto session (null when clear) and the callback told of its events.
 */
public final class MediaQueue {
    public final DataSourceConfig config;
    public final Surface surface;
    public final MediaFormat format;
    public final MediaCrypto crypto;
    public final CodecCallback callback;

    public MediaQueue(DataSourceConfig config, Surface surface, MediaFormat format, MediaCrypto crypto, CodecCallback callback) {
        this.config = config;
        this.surface = surface;
        this.format = format;
        this.crypto = crypto;
        this.callback = callback;
    }
}

/*
 * Static helpers over ExoPlayer metadata entries that do no work: populate leaves the builder
 * untouched, while toFormat and getPayload return null for any entry.
 */
package com.app.metadata;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

public abstract class MetadataUtils {

    public static void populate(Metadata.Entry entry, MediaMetadata.Builder builder) {
    }

    public static Format toFormat(Metadata.Entry entry) {
        return null;
    }

    public static byte[] getPayload(Metadata.Entry entry) {
        return null;
    }
}

/*
 * Offers a static attachSink hook that accepts an AudioSink and PlayerId and changes neither.
 */
package com.obvara;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.audio.AudioSink;

public abstract class AudioSinkUtils {
    // Intentionally does nothing.
    public static void attachSink(AudioSink sink, PlayerId playerId) {
    }
}

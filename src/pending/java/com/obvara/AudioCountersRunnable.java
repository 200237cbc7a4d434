/*
 * Runnable that carries an audio event dispatcher and a set of decoder counters to a later run.
 * There, kind chooses which static EventDispatcher method receives them.
 */
package com.obvara;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class AudioCountersRunnable implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public AudioCountersRunnable(AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters decoderCounters, int i) {
        this.kind = i;
        this.dispatcher = dispatcher;
        this.counters = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls Pun, and every other value, not just 1, calls cP1.
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.Pun(this.dispatcher, this.counters);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.cP1(this.dispatcher, this.counters);
                return;
        }
    }
}

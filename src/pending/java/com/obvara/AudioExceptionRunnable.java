/*
 * Runnable that defers handing an exception to a static method of the audio EventDispatcher, with
 * the method chosen by kind.
 */
package com.obvara;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class AudioExceptionRunnable implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception error;

    public AudioExceptionRunnable(AudioRendererEventListener.EventDispatcher dispatcher, Exception exc, int i) {
        this.kind = i;
        this.dispatcher = dispatcher;
        this.error = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects gzN, and any other kind goes to C56.
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.gzN(this.dispatcher, this.error);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.C56(this.dispatcher, this.error);
                return;
        }
    }
}

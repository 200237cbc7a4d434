/*
 * Runnable that passes a stored long value to one of three targets chosen by kind, casting target
 * to the type that kind expects. The target is an audio EventDispatcher, an AudioListenerHolder
 * whose listener gets the value, or a DVv whose error text is built from the value formatted as a
 * date.
 */
package com.obvara;

import com.audio.AudioListenerHolder;
import com.audiolistener.AudioListener;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.material.datepicker.DVv;
import com.mediautil.MediaConstants;
import com.bindings2.ViewBindings;

public final class AudioPositionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final long positionUs;

    public AudioPositionRunnable(Object obj, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.positionUs = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long j = this.positionUs;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.m64((AudioRendererEventListener.EventDispatcher) obj, j);
                return;
            case 1: {
                AudioListenerHolder audioListenerHolder = (AudioListenerHolder) obj;
                if (audioListenerHolder == null) {
                    // throw null raises NullPointerException, so a missing holder fails here
                    // before its listener is read.
                    throw null;
                }
                int i = MediaConstants.sdkLevel;
                ((AudioListener) audioListenerHolder.listener).onAudioPositionAdvancing(j);
                return;
            }
            default: {
                DVv errorTask = (DVv) obj;
                String formatSmartDate = ViewBindings.formatSmartDate(j);
                // Spaces in the formatted date become non-breaking spaces (char 160) so the date
                // stays together in the error text. m64 runs only after the error is set.
                errorTask.N5U.setError(String.format(errorTask.fF4, formatSmartDate.replace(' ', (char) 160)));
                errorTask.m64();
                return;
            }
        }
    }
}

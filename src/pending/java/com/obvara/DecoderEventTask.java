/*
 * Runnable that forwards a decoder name with two time values to one of four receivers chosen by
 * kind. Kinds 0 and 2 call static methods on the audio and video EventDispatcher classes. Kind 1
 * reports video decoder initialization to a video listener holder. Any other kind reports audio
 * decoder initialization to an audio listener holder. Name, timeMs and elapsedMs are passed in the
 * same order in every branch.
 */
package com.obvara;

import com.audio.AudioListener;
import com.constants.MediaConstants;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.listeners.AudioListenerHolder;
import com.render.VideoRendererListener;
import com.video.VideoListenerHolder;

public final class DecoderEventTask implements Runnable {
    /**
     * Decides how target is cast in run; a mismatched target throws ClassCastException only when
     * the task runs.
     */
    public final int kind;
    public final long elapsedMs;
    public final String name;
    public final long timeMs;
    public final Object target;

    public DecoderEventTask(Object target, String name, long timeMs, long elapsedMs, int kind) {
        this.target = target;
        this.name = name;
        this.timeMs = timeMs;
        this.elapsedMs = elapsedMs;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.uZR((AudioRendererEventListener.EventDispatcher) target, name, timeMs, elapsedMs);
                return;
            case 1: {
                // Kind 1 requires a VideoListenerHolder, whose listener is cast to
                // VideoRendererListener.
                VideoListenerHolder videoListenerHolder = (VideoListenerHolder) target;
                int version = MediaConstants.version;
                ((VideoRendererListener) videoListenerHolder.listener).onVideoDecoderInitialized(name, timeMs, elapsedMs);
                return;
            }
            case 2:
                VideoRendererEventListener.EventDispatcher.C56((VideoRendererEventListener.EventDispatcher) target, name, timeMs, elapsedMs);
                return;
            default:
                // Every kind other than 0, 1 and 2 is treated as audio and needs an
                // AudioListenerHolder target.
                AudioListenerHolder audioListenerHolder = (AudioListenerHolder) target;
                int version = MediaConstants.version;
                ((AudioListener) audioListenerHolder.listener).onAudioDecoderInitialized(name, timeMs, elapsedMs);
                return;
        }
    }
}

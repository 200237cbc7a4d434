/*
 * Runnable that carries an audio underrun's count and two time values to a target chosen by kind.
 * Kind 0 passes them to a static AudioRendererEventListener.EventDispatcher method. Kind 1 builds
 * an analytics event from a player's pipeline. Any other kind calls onAudioUnderrun on a holder's
 * listener. The same three values are forwarded in every branch.
 */
package com.obvara;

import com.analytics.Event;
import com.analytics.MediaPipeline;
import com.analytics.PlaybackEvent;
import com.audio.AudioListener;
import com.collect.ItemList;
import com.collect.ListUtil;
import com.constants.MediaConstants;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.listeners.AudioListenerHolder;
import com.player.PlayerHolder;
import com.source.MediaItem2;

public final class AudioEventTask implements Runnable {
    public final int count;
    public final long elapsedMs;
    /**
     * Decides how target is cast in run; a target of the wrong type throws ClassCastException only
     * when the task runs.
     */
    public final int kind;
    public final long timeMs;
    public final Object target;

    public AudioEventTask(Object target, int count, long timeMs, long elapsedMs, int kind) {
        this.target = target;
        this.count = count;
        this.timeMs = timeMs;
        this.elapsedMs = elapsedMs;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.eww((AudioRendererEventListener.EventDispatcher) target, count, timeMs, elapsedMs);
                return;
            case 1: {
                MediaPipeline pipeline = ((PlayerHolder) target).pipeline;
                // An empty queue gives createEvent a null item; otherwise the last queued item is
                // used, for example the third of three.
                Event createEvent = pipeline.createEvent(((ItemList) pipeline.queue.items).isEmpty() ? null : (MediaItem2) ListUtil.getLast((ItemList) pipeline.queue.items));
                long timeMs = this.timeMs;
                long elapsedMs = this.elapsedMs;
                int count = this.count;
                // 1006 is the audio underrun event id
                pipeline.dispatch(createEvent, 1006, new PlaybackEvent(createEvent, count, timeMs, elapsedMs));
                return;
            }
            default:
                // Every kind other than 0 and 1 lands here, so target must be an
                // AudioListenerHolder.
                AudioListenerHolder holder = (AudioListenerHolder) target;
                int version = MediaConstants.version;
                ((AudioListener) holder.listener).onAudioUnderrun(count, timeMs, elapsedMs);
                return;
        }
    }
}

/*
 * Runnable that delivers one boolean flag to a target chosen by kind. Kind 0 passes it to a static
 * AudioRendererEventListener.EventDispatcher method. Kind 1 sets it on the window insets helper of
 * a service holder's activity. Any other kind reports a skip-silence change to a holder's
 * listener.
 */
package com.obvara;

import com.audio.AudioListener;
import com.constants.MediaConstants;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.listeners.AudioListenerHolder;
import com.service.MediaServiceHolder;
import com.utils.AndroidUtilsKt;

public final class AudioFlagEventTask implements Runnable {
    public final int kind;
    public final boolean enabled;
    public final Object target;

    /**
     * Unlike the sibling tasks, this constructor takes kind first.
     */
    public AudioFlagEventTask(int kind, Object target, boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.DVv((AudioRendererEventListener.EventDispatcher) target, enabled);
                return;
            case 1: {
                // The flag here enables a window insets helper, not an audio setting.
                AndroidUtilsKt.getActivityWindowInsetsHelper(((MediaServiceHolder) target).activity).setEnabled(enabled);
                return;
            }
            default:
                AudioListenerHolder holder = (AudioListenerHolder) target;
                int version = MediaConstants.version;
                ((AudioListener) holder.listener).onSkipSilenceEnabledChanged(enabled);
                return;
        }
    }
}

/*
 * Forwards music-stream volume changes: the nested receiver, once registered for broadcasts, reads
 * the current STREAM_MUSIC level and passes it to ItemBinderDefaults.defaultValue.update.
 */
package com.solrenix.film.video.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.zalvanex.ItemBinderDefaults

class VolumeManager {
    class VolumeReceiver(private val audioManager: AudioManager) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Other actions are ignored; the level is read from AudioManager, not from intent
            // extras.
            when (intent.action) {
                "android.media.VOLUME_CHANGED_ACTION" -> {
                    // Intent represents volume changed event
                    val currentVolume =
                        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    ItemBinderDefaults.defaultValue.update(
                        currentVolume,
                    )
                }
            }
        }
    }
}

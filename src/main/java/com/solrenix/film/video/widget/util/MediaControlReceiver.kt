/*
 * Forwards "media_control" broadcasts to the PipController's callback, choosing the call from the
 * "control_type" int extra; null intents and other actions are ignored.
 */
package com.solrenix.film.video.widget.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jalderen.PipController

class MediaControlReceiver(private val pipController: PipController) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null || "media_control" != intent.action) {
            return
        }

        // A missing extra reads as 0; it and any value outside 1 to 5 do nothing, and a null
        // callback also does nothing.
        when (intent.getIntExtra("control_type", 0)) {
            1 -> pipController.callback?.onResume()
            2 -> pipController.callback?.onPause()
            3 -> pipController.callback?.onPreviousEpisode()
            4 -> pipController.callback?.onNextEpisode()
            5 -> pipController.callback?.onReplay()
        }
    }
}

/*
 * Bound to the main looper, so handleMessage always runs on the UI thread, whatever thread sent
 * the message.
 */
package com.My4

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.c.ui.widget.LikeLayout

/**
 * Main-thread handler of a LikeLayout's tap run. Message 0 (a lone tap, 500 ms on) pauses through
 * onPauseListener; message 1 (500 ms after the last like) ends the run. Either way the tap count
 * goes back to 0.
 */
class LikeHandler(private val layout: LikeLayout) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        // Any other what value, not only 1, skips the pause and only resets.
        if (msg.what == 0) {
            layout.onPauseListener.invoke()
        }
        layout.reset()
    }
}

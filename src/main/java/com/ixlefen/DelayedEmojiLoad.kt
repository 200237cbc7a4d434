/*
 * Two small helpers: a factory for asynchronous handlers on any looper, and a Runnable that
 * triggers EmojiCompat's font load.
 */
package com.ixlefen

import android.os.Handler
import android.os.Looper
import androidx.emoji2.text.EmojiCompat

/** A handler whose messages skip the display sync barrier (API 28+). */
object AsyncHandler {
    @JvmStatic
    fun create(looper: Looper): Handler = Handler.createAsync(looper)
}

/**
 * The deferred start of EmojiCompat's font load, posted once the first screen has resumed; does
 * nothing while EmojiCompat is not configured. [kind] names the task at its call site.
 */
class DelayedLoadRunnable(private val kind: Int) : Runnable {
    override fun run() {
        // The check keeps EmojiCompat.get from throwing when EmojiCompat was never initialised.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().load()
        }
    }
}

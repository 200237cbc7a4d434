/*
 * Copies plain text to the clipboard, offering two names for the same call.
 */
package com.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {
    /** Puts [text] on the system clipboard as plain text. */
    @JvmStatic
    fun copy(context: Context, text: String?) {
        val clipboard = context.getSystemService(ClipboardManager::class.java) ?: return
        // A null text is copied as an empty string, and the clip has no label.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text ?: ""))
    }

    /** copy under the name the share screen calls. */
    @JvmStatic
    fun copyText(context: Context, text: String?) = copy(context, text)
}

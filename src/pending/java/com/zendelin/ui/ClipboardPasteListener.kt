/*
 * Long-pressing a view opens a popup whose paste action replaces the ZendeLin text with the first
 * item on the system clipboard; any exception is printed and swallowed.
 */
package com.zendelin.ui

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.c.lib.zendelin.ZendeLin

class ClipboardPasteListener(private val text: ZendeLin) :
    View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        try {
            val clipboard = text.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = clipboard.primaryClip

            if (clip != null && clip.itemCount > 0) {
                val str = clip.getItemAt(0).text

                val popup = PopupDialog(text.context, v)
                popup.pasteAction = { text.setText(str) }
                popup.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns true so the long press counts as handled, even when the clipboard is empty.
        return true
    }
}

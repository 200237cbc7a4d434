/*
 * Handles a long press by passing the view to the long-click callback, reached through the
 * preview's Pun config, its PreviewController listener and the host options; it stops quietly at
 * any null link.
 */
package com.zendelin.ui

import android.view.View
import com.nornedex.DataSourceConfig
import com.viewer.LongClickCallback
import com.viewer.PreviewController

class PreviewLongClickListener(private val preview: com.wgw.photo.preview.m64) :
    View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val config: DataSourceConfig? = preview.Pun
        if (config != null) {
            val controller = config.listener as PreviewController?
            if (controller != null) {
                // Nothing is called when no long-click callback is set.
                (controller.host.options.longClickListener as LongClickCallback?)?.onLongClick(v)
            }
        }
        // The long press counts as handled whether or not a callback ran.
        return true
    }
}

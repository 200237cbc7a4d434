/*
 * Toolbar layout params fixed at wrap content in both dimensions, with viewType defaulting to 0,
 * the app-added kind.
 */
package com.layout

import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar

/**
 * Toolbar layout params of wrap-content size for a view a toolbar adds itself, with [viewType]
 * telling such a view (1) from one the app adds (0).
 */
class BarLayoutParams : Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    var viewType: Int = 0
}

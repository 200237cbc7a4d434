/*
 * Reads a view's depth through ViewCompat.getZ, which returns 0 on platforms without elevation.
 */
package com.views;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOrdering {
    private ViewOrdering() {
    }

    /** How far view stands above its siblings (elevation plus translation Z). */
    public static float depth(View view) {
        return ViewCompat.getZ(view);
    }
}

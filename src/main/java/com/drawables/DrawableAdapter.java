/*
 * Gives Java callers a static entry to ViewBindingAdapter.setDrawable, passing view, side and
 * resource through unchanged.
 */
package com.drawables;

import android.widget.TextView;

import com.app.adapter.ViewBindingAdapter;

/** Sets one compound drawable of the text: 0 start, 1 top, 2 end, 3 bottom; resource 0 clears it. */
public final class DrawableAdapter {
    private DrawableAdapter() {
    }

    public static void setDrawable(TextView view, int position, int resId) {
        ViewBindingAdapter.setDrawable(view, position, resId);
    }
}

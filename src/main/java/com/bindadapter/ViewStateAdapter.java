/*
 * Passes both calls unchanged to ViewBindingAdapter's setters of the same purpose; this class adds
 * no logic of its own.
 */
package com.bindadapter;

import android.view.View;

import com.app.adapter.ViewBindingAdapter;

/** The line-choice rows' view states: the selected row and its shown or gone marks. */
public final class ViewStateAdapter {
    private ViewStateAdapter() {
    }

    public static void setSelectedState(View view, boolean selected) {
        ViewBindingAdapter.setSelected(view, selected);
    }

    public static void setVisible(View view, boolean visible) {
        ViewBindingAdapter.setVisible(view, visible);
    }
}

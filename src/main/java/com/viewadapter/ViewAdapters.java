/*
 * Holds one static forwarder: setOpenUrl passes view and url unchanged to
 * ViewBindingAdapter.setRoute. The private constructor keeps the class from being built.
 */
package com.viewadapter;

import android.view.View;

import com.app.adapter.ViewBindingAdapter;

/** A tap on the view opens the url through the router; an empty url clears it. */
public final class ViewAdapters {
    private ViewAdapters() {
    }

    public static void setOpenUrl(View view, String url) {
        ViewBindingAdapter.setRoute(view, url);
    }
}

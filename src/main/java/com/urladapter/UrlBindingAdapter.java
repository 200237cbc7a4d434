/*
 * Java-callable wrapper that hands a view and its url on to ViewBindingAdapter.setUrl.
 */
package com.urladapter;

import android.view.View;

import com.app.adapter.ViewBindingAdapter;

/** A tap on the view opens the url through the router; an empty url clears it. */
public final class UrlBindingAdapter {
    /**
     * Private, so the class is used only through its static method.
     */
    private UrlBindingAdapter() {
    }

    public static void setUrl(View view, String url) {
        ViewBindingAdapter.setUrl(view, url);
    }
}

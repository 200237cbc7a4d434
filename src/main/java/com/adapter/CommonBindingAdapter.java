/*
 * Static forwarders from the section bindings to ViewBindingAdapter's setVisible and bindUrl,
 * passing the view and argument unchanged; the private constructor prevents instances.
 */
package com.adapter;

import android.view.View;

import com.app.adapter.ViewBindingAdapter;

/** The section bindings' names for the shared view adapters (visibility and links). */
public final class CommonBindingAdapter {
    private CommonBindingAdapter() {
    }

    public static void bindVisible(View view, boolean visible) {
        ViewBindingAdapter.setVisible(view, visible);
    }

    public static void bindUrl(View view, String url) {
        ViewBindingAdapter.bindUrl(view, url);
    }
}

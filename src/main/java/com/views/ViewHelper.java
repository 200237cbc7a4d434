/*
 * A shared map from view to value; its weak keys let a view be collected, and its entry goes with
 * it.
 */
package com.views;

import android.view.View;

import java.util.WeakHashMap;

/** Per-view values kept for as long as the view lives. */
public final class ViewHelper {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewHelper() {
    }
}

/*
 * A raw map that all callers share; an entry goes once its key is collected.
 */
package com.viewsupport;

import java.util.WeakHashMap;

/** Per-view values kept for as long as their view lives (weak keys). */
public final class ViewPropertyStore {
    public static final WeakHashMap map = new WeakHashMap();

    private ViewPropertyStore() {
    }
}

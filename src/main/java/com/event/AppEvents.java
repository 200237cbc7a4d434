/*
 * Forwards to EventCenter.post unchanged; the class only adds this name for callers.
 */
package com.event;

import com.obvara.EventCenter;

/** The comment screens' name for EventCenter's post: tells every listener of name to refresh. */
public final class AppEvents {
    private AppEvents() {
    }

    public static void post(String name) {
        EventCenter.post(name);
    }
}

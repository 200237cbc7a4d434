/*
 * Callers set the animating flag and add to pendingUpdates directly. While the flag is set,
 * refresh does nothing. Otherwise it runs every queued update once, in the order added.
 */
package com.controller;

import java.util.ArrayList;
import java.util.List;

/**
 * Animation state of a controller view: while animating is set, updates wait; refresh runs the
 * waiting updates once the animation has ended.
 */
public final class ControllerState {
    public boolean animating;
    public final List<Runnable> pendingUpdates = new ArrayList<>();

    public void refresh() {
        if (animating) {
            return;
        }
        // Copying then clearing first means an update that queues more work neither disturbs this
        // loop nor runs now; that work waits for the next refresh.
        List<Runnable> updates = new ArrayList<>(pendingUpdates);
        pendingUpdates.clear();
        for (Runnable update : updates) {
            update.run();
        }
    }
}

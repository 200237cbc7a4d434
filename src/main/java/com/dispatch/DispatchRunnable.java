/*
 * Carries untyped arguments plus a kind, and run dispatches on kind; only kind 3 does anything, so
 * other kinds are no-ops.
 */
package com.dispatch;

import com.selrevel.ClientCastController;

/**
 * Work handed to an executor; kind says which: 3 records an analytics event (second, with its code
 * third) on the ClientCastController in first.
 */
public final class DispatchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int third;
    public final int kind;

    public DispatchRunnable(Object first, Object second, int third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ClientCastController controller = (ClientCastController) first;
            // Both controller fields change under the controller's monitor, so two of these
            // runnables at once don't lose a count.
            synchronized (controller) {
                controller.lastEventTime = System.currentTimeMillis();
                controller.eventCount++;
            }
            // Logs after releasing the lock.
            ClientCastController.LOGGER.debug("event %d recorded: %s", third, second);
        }
    }
}

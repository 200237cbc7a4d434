/*
 * Whatever message it receives, this handler dismisses its target when kind is 1 and does nothing
 * for any other kind.
 */
package com.zenvinex;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.PopupWindow;

/**
 * Carries a timer's message to the main thread. kind 1: a timed popup closes itself (its timer
 * runs on a background thread, and a window may only be dismissed from the main thread).
 */
public final class DeferredRunnable extends Handler {
    public final Object target;
    public final int kind;

    public DeferredRunnable(Object target, int kind) {
        // Binding to the main looper makes handleMessage run on the main thread, whichever thread
        // sends the message.
        super(Looper.getMainLooper());
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        // For kind 1 the target must be a PopupWindow, or the cast throws.
        if (kind == 1) {
            ((PopupWindow) target).dismiss();
        }
    }
}

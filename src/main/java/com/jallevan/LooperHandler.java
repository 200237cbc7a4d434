/*
 * A Handler subclass whose constructors pass the given Looper, and optionally a Callback, on to
 * android.os.Handler; it adds no message handling of its own.
 */
package com.jallevan;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper, int i) {
        super(looper);
        switch (i) {
            case 2:
                Looper.getMainLooper();
                break;
            case 3:
                Looper.getMainLooper();
                break;
            default:
                Looper.getMainLooper();
                break;
        }
    }

    /**
     * Uses Handler's no-argument constructor, which binds to the Looper of the calling thread, so
     * that thread must already have one.
     */
    public LooperHandler() {
    }

    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}

/*
 * The step passes itself to the requester as the completion callback, so each answer calls run
 * again and the chain moves on by itself. index is an AtomicInteger kept between those calls.
 */
package com.permission;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.requester.PermissionRequester;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One step of a chain of permission requests: run, called when the current request is answered,
 * moves index on and starts the next one, or runs onDone after the last. Mode 0 chains special
 * permissions (one settings page each), mode 1 chains groups of runtime permissions (one system
 * dialog each, started from the main thread).
 */
public final class PermissionRequestStep implements Runnable {
    public final AtomicInteger index;
    public final ArrayList steps;
    public final Activity activity;
    public final Runnable onDone;
    public final int mode;

    public PermissionRequestStep(AtomicInteger index, ArrayList steps, Activity activity, Runnable onDone, int mode) {
        this.index = index;
        this.steps = steps;
        this.activity = activity;
        this.onDone = onDone;
        this.mode = mode;
    }

    @Override
    public void run() {
        // The increment comes before the bound check. Example: starting at index 0 with three
        // steps, runs request steps[1], then steps[2], then call onDone.
        int next = index.incrementAndGet();
        // When no steps are left, or there were none, onDone runs on the calling thread.
        if (next >= steps.size()) {
            onDone.run();
            return;
        }
        if (mode == 0) {
            PermissionRequester.requestSpecial(activity, (String) steps.get(next), this);
            return;
        }
        List group = (List) steps.get(next);
        // In mode 1 each element must be a List of permissions. Only mode-1 requests are posted to
        // the main thread.
        new Handler(Looper.getMainLooper()).post(() -> PermissionRequester.requestWithFragment(activity, group, this));
    }
}

/*
 * Tracks, as a process-wide singleton, whether the app's UI has been hidden and shown again, using
 * two atomic flags. onTrimMemory at the UI-hidden level marks the app as backgrounded. A later
 * activity creation or resume clears that mark. Each transition is reported once to every
 * registered listener, as message code 1 with a Boolean on that listener manager's handler: true
 * when hidden, false when returning. The listener list is guarded by the INSTANCE monitor for both
 * adding and notifying.
 */
package com.telvavel;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ForegroundTracker
        implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    public static final ForegroundTracker INSTANCE = new ForegroundTracker();
    /**
     * Set only by onTrimMemory and cleared only by onActivityCreated or onActivityResumed, each
     * through compareAndSet.
     */
    public final AtomicBoolean wasInBackground = new AtomicBoolean();
    public final AtomicBoolean isInForeground = new AtomicBoolean();
    /**
     * Holds ManagerListener entries; every access synchronizes on INSTANCE.
     */
    public final ArrayList listeners = new ArrayList();
    public boolean registered = false;

    /**
     * Sends while holding the INSTANCE lock, so a listener added concurrently either receives this
     * notification or waits until it finishes.
     */
    public final void notifyListeners(boolean foreground) {
        synchronized (INSTANCE) {
            for (ManagerListener listener : (ArrayList<ManagerListener>) listeners) {
                Handler handler = listener.manager.handler;
                handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(foreground)));
            }
        }
    }

    public final void addListener(ManagerListener listener) {
        synchronized (INSTANCE) {
            listeners.add(listener);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        AtomicBoolean atomicBoolean = this.isInForeground;
        AtomicBoolean atomicBoolean2 = this.wasInBackground;
        // compareAndSet succeeds for only one caller per backgrounded period, so several
        // activities resuming together trigger a single false notification.
        boolean compareAndSet = atomicBoolean2.compareAndSet(true, false);
        atomicBoolean.set(true);
        if (compareAndSet) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        AtomicBoolean atomicBoolean = this.isInForeground;
        AtomicBoolean atomicBoolean2 = this.wasInBackground;
        // Same transition as onActivityCreated: only the resume that flips wasInBackground from
        // true to false notifies.
        boolean compareAndSet = atomicBoolean2.compareAndSet(
           true, false);
        atomicBoolean.set(true);
        if (compareAndSet) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onTrimMemory(int level) {
        // Level 20 is ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN. The compareAndSet keeps repeated
        // trims from re-notifying until an activity has come back.
        if (level == 20
                && this.wasInBackground.compareAndSet(false, true)) {
            this.isInForeground.set(true);
            notifyListeners(true);
        }
    }
}

/*
 * Holds one tracked activity and a text watcher, and tears both down when that activity is
 * destroyed. The two public fields must be set before the callbacks are registered. On the destroy
 * event the watcher is removed from each TextView in its items list, and this object unregisters
 * itself. The other callbacks only check their arguments.
 */
package com.lannolin;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import com.watcher.BaseSampleSource;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityCleanupCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Compared by identity in onActivityDestroyed, and null once cleanup has run.
     */
    public FragmentActivity activity;
    /**
     * Its items list holds the TextViews it listens to. When null, destroy only unregisters the
     * callbacks and clears the fields.
     */
    public BaseSampleSource textWatcher;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // The Kotlin intrinsic throws if the argument is null, before the identity check runs.
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Events for any other activity are ignored. Only the tracked activity triggers cleanup.
        if (this.activity != activity) {
            return;
        }
        BaseSampleSource baseSampleSource = this.textWatcher;
        if (baseSampleSource != null) {
            // Detach the watcher from every TextView, then empty the list so destroyed views are
            // not kept.
            ArrayList arrayList = (ArrayList) baseSampleSource.items;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((TextView) it.next()).removeTextChangedListener(baseSampleSource);
            }
            arrayList.clear();
        }
        // Activity.unregisterActivityLifecycleCallbacks exists only from API 29. Older levels go
        // through the Application.
        if (Build.VERSION.SDK_INT >= 29) {
            Activity currentActivity = this.activity;
            if (currentActivity != null) {
                currentActivity.unregisterActivityLifecycleCallbacks(this);
            }
        } else {
            Activity currentActivity = this.activity;
            if (currentActivity != null) {
                // A null Application skips unregistering, so this object stays registered but
                // inert once the fields are nulled.
                Application application = currentActivity.getApplication();
                if (application != null) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }
        }
        // With activity nulled, a repeated destroy event fails the identity check and returns
        // early.
        this.textWatcher = null;
        this.activity = null;
    }

    /**
     * Like the other non-destroy callbacks, this only validates its argument and otherwise does
     * nothing.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A null outState throws here even though the bundle is never used.
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}

/* Stand-in piece of PhotoPreview (the wgw photo preview library, which the registry doesn't serve): drops an activity's cached preview dialog
   (com.l83.C56.u2N, under key) once the activity is destroyed. */
package com.l83;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class eww implements LifecycleEventObserver {
    private final FragmentActivity activity;
    private final String key;

    public eww(FragmentActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            C56.u2N.remove(key);
            activity.getLifecycle().removeObserver(this);
        }
    }
}

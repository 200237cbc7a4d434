/* Stand-in piece of PhotoPreview (the wgw photo preview library, which the registry doesn't serve): shows a preview dialog once its activity is
   created, opening from view; it gives up if the activity is destroyed first. */
package com.l83;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DVv implements LifecycleEventObserver {
    private final C56 preview;
    private final Lifecycle lifecycle;
    private final View view;
    private final com.wgw.photo.preview.C56 dialog;

    public DVv(C56 preview, Lifecycle lifecycle, View view, com.wgw.photo.preview.C56 dialog) {
        this.preview = preview;
        this.lifecycle = lifecycle;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            lifecycle.removeObserver(this);
            dialog.SI3.m64(preview.gzN);
            dialog.SI3.u2N_2 = view;
            dialog.Wpz(preview.m64, preview.m64.getSupportFragmentManager());
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this);
        }
    }
}

/*
 * Keeps a ViewDataBinder's views map in step with attachment. On attach, a view is stored under
 * the tag it holds at tagKeyId; on detach, that key is removed.
 */
package com.listener;

import android.view.View;

import com.net.ping.ViewDataBinder;

import java.lang.ref.WeakReference;

/**
 * Keeps a ViewDataBinder's views by key while they are attached (kind 5): an attached view is
 * registered under the key its tag holds, so setValue reaches it, and a detached one is dropped.
 */
public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final Object owner;
    public final int kind;

    public ViewAttachListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // owner must be a ViewDataBinder; any other object fails here with a ClassCastException.
        ViewDataBinder binder = (ViewDataBinder) this.owner;
        Object key = view.getTag(binder.tagKeyId);
        // A view without a tag is neither stored nor removed.
        if (key != null) {
            // Held through a WeakReference, so the entry alone does not keep the view alive.
            binder.views.put(key, new WeakReference<>(view));
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        ViewDataBinder binder = (ViewDataBinder) this.owner;
        Object key = view.getTag(binder.tagKeyId);
        if (key != null) {
            binder.views.remove(key);
        }
    }
}

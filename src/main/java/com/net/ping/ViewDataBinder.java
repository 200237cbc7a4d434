/*
 * Holds one value per string key and keeps views showing those values. bindView tags a view with
 * its key and paints the current value; setValue stores a new value and repaints the view
 * referenced under that key while it is still alive. Subclasses decide what painting means by
 * implementing updateView.
 */
package com.net.ping;

import android.view.View;

import com.base.BaseBinder;
import com.listener.ViewAttachListener;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

/**
 * Keeps values by key and pushes them to the views bound to the same key.
 */
public abstract class ViewDataBinder extends BaseBinder {
    public final Boolean nullValue;
    public final LinkedHashMap values = new LinkedHashMap<>();
    /**
     * Views are held through weak references so a bound view can be collected; setValue skips a
     * cleared reference.
     */
    public final LinkedHashMap views = new LinkedHashMap<>();
    public final int tagKeyId;
    public final ViewAttachListener attachListener;

    public ViewDataBinder(int i) {
        this.tagKeyId = i;
        this.nullValue = false;
        this.attachListener = new ViewAttachListener(this, 5);
    }

    public final void setValue(Object obj, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A null obj is stored and pushed as null here, while bindView later substitutes nullValue
        // for it.
        this.values.put(key, obj);
        WeakReference weakReference = (WeakReference) this.views.get(key);
        if (weakReference != null) {
            View view = (View) weakReference.get();
            if (view != null) {
                updateView(view, obj);
            }
        }
    }

    /** The article comment screens' name for setValue. */
    public final void update(Object obj, String key) {
        setValue(obj, key);
    }

    public abstract void updateView(View view, Object obj);

    public final void bindView(View view, String str) {
        Object obj;
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(view, "view");
        // The key is stored as the view's tag under tagKeyId, replacing any earlier key for that
        // view.
        view.setTag(this.tagKeyId, str);
        Object obj2 = this.values.get(str);
        if (obj2 == null) {
            // With no stored value the view is painted with false rather than null.
            obj = this.nullValue;
        } else {
            obj = obj2;
        }
        updateView(view, obj);
        View.OnAttachStateChangeListener onAttachStateChangeListener = this.attachListener;
        // Removing before adding keeps a single registration even when the same view is bound
        // again.
        view.removeOnAttachStateChangeListener(onAttachStateChangeListener);
        view.addOnAttachStateChangeListener(onAttachStateChangeListener);
    }
}

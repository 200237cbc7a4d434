/*
 * Builds a Context for a view that honours a theme overlay declared in its attributes. It reads
 * the overlay resource, and when one is set and not already applied, it wraps the context in a
 * ContextThemeWrapper and layers the view's own theme attribute on top.
 */
package com.elbelix;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;
import com.ncatD5943251103.t103045.R;

public abstract class ThemeUtils {
    public static final int[] OVERLAY_ATTRS = {R.attr.materialThemeOverlay};
    /**
     * Read in index order: the first entry wins and the second is the fallback when the first is
     * 0.
     */
    public static final int[] THEME_ATTRS = {16842752, R.attr.theme};

    public static Context createThemedContext(Context context, AttributeSet attributeSet, int i, int i2) {
        boolean z;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, OVERLAY_ATTRS, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        // Skips wrapping when the context already carries this exact overlay, so the same overlay
        // is not wrapped twice; an overlay id of 0 also returns the context unchanged.
        if ((context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == resourceId) {
            z = true;
        } else {
            z = false;
        }
        if (resourceId != 0 && !z) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, resourceId);
            TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
            int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
            int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
            obtainStyledAttributes2.recycle();
            int i3 = resourceId2 != 0 ? resourceId2 : resourceId3;
            if (i3 != 0) {
                wrapper.getTheme().applyStyle(i3, true);
            }
            return wrapper;
        }
        return context;
    }
}

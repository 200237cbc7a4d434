/*
 * Exposes a Drawable's integer alpha as a Property so property animation can read and drive it,
 * passing values straight through to getAlpha and setAlpha.
 */
package com.app.animation;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property {
    public static final DrawableAlphaProperty ALPHA = new DrawableAlphaProperty(Integer.class, "drawableAlphaCompat");

    static {
        new WeakHashMap();
    }

    public DrawableAlphaProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override // android.util.Property
    public final Object get(Object obj) {
        Drawable drawable = (Drawable) obj;
        return Integer.valueOf(drawable.getAlpha());
    }

    @Override // android.util.Property
    public final void set(Object obj, Object obj2) {
        Drawable drawable = (Drawable) obj;
        // The value is a boxed Integer that is unboxed here, so a null value throws
        // NullPointerException; Drawable alpha normally runs from 0 to 255.
        drawable.setAlpha((Integer) obj2);
    }
}

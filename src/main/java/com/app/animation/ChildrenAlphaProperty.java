/*
 * Animates one alpha value across every direct child of a ViewGroup and stores the last value set
 * as a tag on the group, so get can report it. CHILDREN_ALPHA is the shared instance for property
 * animation, and get returns 1 until set has run once.
 */
package com.app.animation;

import android.util.Property;
import android.view.ViewGroup;

import com.mediaapp.main.R;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

    public ChildrenAlphaProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override // android.util.Property
    public final Object get(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        // The tag, not the children, holds the value that get reports, so children added after the
        // last set keep their own alpha.
        Float f = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        return f != null ? f : Float.valueOf(1.0f);
    }

    @Override // android.util.Property
    public final void set(Object obj, Object obj2) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Float f = (Float) obj2;
        float floatValue = f.floatValue();
        // The tag is written before the loop, so get reflects the new value even for a group with
        // zero children.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}

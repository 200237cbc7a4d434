/*
 * The step function for walks up the view tree, usable where a Kotlin Function1 is taken, such as
 * ViewUtils.findAncestors.
 */
package com.viewtree;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

/** The step of a walk up the view tree: a parent's own parent (null at the root). */
public final class ParentFunction implements Function1<ViewParent, ViewParent> {
    public static final ParentFunction INSTANCE = new ParentFunction();

    private ParentFunction() {
    }

    @Override
    public ViewParent invoke(ViewParent parent) {
        // Returns null once parent is the root, which ends a generateSequence walk.
        return parent.getParent();
    }
}

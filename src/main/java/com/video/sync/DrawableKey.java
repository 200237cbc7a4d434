/*
 * Pairs a drawable with a mirrored flag as a value key, so two keys are equal when their drawables
 * are equal and their flags match.
 */
package com.video.sync;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableKey {
    public final Drawable drawable;
    public final boolean mirrored;

    public DrawableKey(Drawable drawable, boolean mirrored) {
        this.drawable = drawable;
        this.mirrored = mirrored;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawableKey)) {
            return false;
        }
        DrawableKey DrawableKey = (DrawableKey) obj;
        // Intrinsics.areEqual compares the drawables through equals and handles null.
        return Intrinsics.areEqual(drawable, DrawableKey.drawable) && mirrored == DrawableKey.mirrored;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode gives for true and false, so the mirrored and
        // plain keys for one drawable hash differently.
        return drawable.hashCode() * 31 + (mirrored ? 1231 : 1237);
    }
}

/*
 * An abstract Glide target for any resource type: subclasses implement hoM, which gets each loaded
 * resource, and nothing is done when the load is cleared.
 */
package com.OlD;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that hands the loaded resource to hoM; the image.transform targets set it as a
 * view's background.
 */
public abstract class m64 extends CustomTarget<Object> {

    public abstract void hoM(Object resource);

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        hoM(resource);
    }

    /**
     * Does nothing, so the resource last passed to hoM is not taken back here when Glide clears
     * the load.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}

/*
 * Waits for the view's first layout change, then uses Glide to load the placeholder drawable,
 * center-cropped and then rounded by radius. The request is sized to the view's measured width and
 * height and delivered to a CallbackBackgroundTarget of kind 1, which sets the background only if
 * the view's tag still matches.
 */
package com.image.transform;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;

public final class CroppedRoundLoadListener implements View.OnLayoutChangeListener {

    public final View view;
    public final Drawable placeholder;
    public final float radius;
    public final String tag;

    public CroppedRoundLoadListener(View view, Drawable placeholder, float radius, String tag) {
        this.view = view;
        this.placeholder = placeholder;
        this.radius = radius;
        this.tag = tag;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first means the load runs once, on the first layout pass after
        // registration, when measured sizes are known.
        view.removeOnLayoutChangeListener(this);
        RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(view)
                .load(placeholder);
        RequestBuilder builder = (RequestBuilder) requestBuilder
                .transform(new com.bumptech.glide.load.MultiTransformation(new Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners((int) radius)}));

        RequestBuilder builderResized = (RequestBuilder) builder.override(view.getMeasuredWidth(), view.getMeasuredHeight());
        builderResized.into(new CallbackBackgroundTarget(this, 1));
    }
}

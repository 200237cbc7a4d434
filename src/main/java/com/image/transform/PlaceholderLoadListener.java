/*
 * Defers a Glide load of the placeholder drawable until the view reports a layout change, then
 * sizes the request to the view's measured dimensions. The result goes to a
 * CallbackBackgroundTarget, which sets the background only while the view's tag matches. kind
 * selects the request: 0 center-crops and skips the disk cache, and any other value loads the
 * drawable without a transformation. The target's kind of 0 or 2 makes it cast back to this class.
 */
package com.image.transform;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;

/**
 * 加载完图片后，把 [placeholder] 赋给 [view] 作为它的背景图片。
 */
public final class PlaceholderLoadListener implements View.OnLayoutChangeListener {
    public final View view;
    public final Drawable placeholder;
    public final String tag;
    public final int kind;

    public PlaceholderLoadListener(View view, Drawable placeholder, String tag, int kind) {
        this.kind = kind;
        this.view = view;
        this.placeholder = placeholder;
        this.tag = tag;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0:
                // The listener unregisters itself before loading, so later layout passes do not
                // start another request.
                view.removeOnLayoutChangeListener(this);
                RequestBuilder builder = com.bumptech.glide.Glide.with(view)
                        .as(Drawable.class);
                builder.load(placeholder);

                RequestBuilder builderResized = (RequestBuilder) ((RequestBuilder) builder
                        .apply((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).override(view.getMeasuredWidth(), view.getMeasuredHeight());
                builderResized.into(new CallbackBackgroundTarget(this, 0));
                break;
            default:
                view.removeOnLayoutChangeListener(this);
                ((RequestBuilder) com.bumptech.glide.Glide.with(view)
                        .load(placeholder)
                        .override(view.getMeasuredWidth(), view.getMeasuredHeight()))
                        .into(new CallbackBackgroundTarget(this, 2));
                break;
        }
    }
}

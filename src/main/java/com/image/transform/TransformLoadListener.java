/*
 * On the view's first layout change, unregisters itself and loads the placeholder drawable through
 * Glide with the given RoundedCornerTransform, sized to the view's measured width and height. The
 * result goes into a CallbackBackgroundTarget of kind 3, which falls through to its default branch
 * and sets the background only while the view's tag equals tag.
 */
package com.image.transform;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.RequestBuilder;

/**
 * 把图片经过 transformation 处理后赋给 [view]。
 */
public final class TransformLoadListener implements View.OnLayoutChangeListener {
    public final View view;
    public final Drawable placeholder;
    public final RoundedCornerTransform transform;
    public final String tag;

    public TransformLoadListener(View view, Drawable placeholder, RoundedCornerTransform transform, String tag) {
        this.view = view;
        this.placeholder = placeholder;
        this.transform = transform;
        this.tag = tag;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        RequestBuilder builder = (RequestBuilder) com.bumptech.glide.Glide.with(view)
                .load(placeholder)
                .transform(transform);

        RequestBuilder builderResized = (RequestBuilder) builder.override(view.getMeasuredWidth(), view.getMeasuredHeight());
        builderResized.into(new CallbackBackgroundTarget(this, 3));
    }
}

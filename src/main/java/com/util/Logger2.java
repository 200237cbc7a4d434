/*
 * Static helpers: imageLoaderFor wraps the Coil loader of a view's context in the app's
 * ImageLoader, bindImageTarget forwards to com.helpers.Logger2.targetOf, and checkParsed throws
 * with its label when the value is null.
 */
package com.util;

import android.view.View;
import android.widget.ImageView;

import com.c.data.StaticImage;
import com.image.ImageLoader;
import com.request.ImageRequestBuilder;

import coil.Coil;
import coil.target.Target;

/** Image and null-check helpers of the account handlers. */
public final class Logger2 {
    private Logger2() {
    }

    /** The app's image loader, from view's context; label names the context for messages. */
    public static ImageLoader imageLoaderFor(View view, String label) {
        // Here the label is the whole exception message, unlike checkParsed, which appends "must
        // not be null" to it.
        if (view.getContext() == null) {
            throw new NullPointerException(label);
        }
        // Each call builds a new ImageLoader wrapper around the loader Coil gives for that
        // context.
        return new ImageLoader(Coil.imageLoader(view.getContext()));
    }

    /** Points builder's load at imageView, with the image's group, index and path (see com.helpers.Logger2). */
    public static Target bindImageTarget(ImageRequestBuilder builder, ImageView imageView, StaticImage image, String groupKey, String indexKey) {
        return com.helpers.Logger2.targetOf(builder, imageView, image, groupKey, indexKey);
    }

    /** value, which the expression named in label produced; it must not be null. */
    public static <T> T checkParsed(T value, String label) {
        if (value == null) {
            throw new NullPointerException(label + " must not be null");
        }
        return value;
    }
}

/*
 * Two stateless helpers for Coil loads in dialogs. One finds the loader for a view; the other
 * fills in a request builder and returns the ImageView target for it.
 */
package com.helpers;

import android.view.View;
import android.widget.ImageView;

import com.c.data.StaticImage;
import com.request.ImageRequestBuilder;

import coil.Coil;
import coil.ImageLoader;
import coil.target.ImageViewTarget;
import coil.target.Target;

/** Image loading helpers of the dialogs. */
public final class Logger2 {
    private Logger2() {
    }

    /** The app's image loader, from view's context; label names the context for messages. */
    public static ImageLoader imageLoaderOf(View view, String label) {
        // label becomes the exception's entire message.
        if (view.getContext() == null) {
            throw new NullPointerException(label);
        }
        // Coil.imageLoader returns Coil's app-wide singleton, so every view gets the same loader.
        return Coil.imageLoader(view.getContext());
    }

    /**
     * Points builder's load at imageView: the image's group and index go along as the parameters
     * groupKey and indexKey, and its path is the cache key.
     */
    public static Target targetOf(ImageRequestBuilder builder, ImageView imageView, StaticImage image, String groupKey, String indexKey) {
        // Modifies the builder passed in, so the caller must keep using that same builder; only
        // the target is new.
        builder.setParameter(groupKey, image.getImageGroup());
        builder.setParameter(indexKey, image.imageIndex());
        builder.imagePath = image.getImagePath();
        return new ImageViewTarget(imageView);
    }
}

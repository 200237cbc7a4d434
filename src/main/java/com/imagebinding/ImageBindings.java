/*
 * Helpers for binding static images with coil. loaderFor fetches the shared loader from a view's
 * context, and createTarget casts the image and forwards to com.helpers.Logger2.targetOf.
 */
package com.imagebinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.c.data.StaticImage;
import com.request.ImageRequestBuilder;

import coil.Coil;
import coil.ImageLoader;
import coil.target.Target;

/** The loader and target of a static image's binding (norvodor Logger2.loadStaticImage). */
public final class ImageBindings {
    private ImageBindings() {
    }

    /** Coil's shared loader for view's context; what names the context in the null message. */
    public static ImageLoader loaderFor(View view, String what) {
        Context context = view.getContext();
        // Fails early with what as the exception message, rather than handing coil a null context.
        if (context == null) {
            throw new NullPointerException(what);
        }
        return Coil.imageLoader(context);
    }

    /** The view's target, with the image's group, index and path on builder (com.helpers.Logger2.targetOf). */
    public static Target createTarget(ImageRequestBuilder builder, ImageView view, Object image, String groupKey, String indexKey) {
        // The cast throws ClassCastException when image is not a StaticImage.
        return com.helpers.Logger2.targetOf(builder, view, (StaticImage) image, groupKey, indexKey);
    }
}

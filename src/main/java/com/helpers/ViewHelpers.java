/*
 * Static helpers with no state. getImageLoader and dpToPx null-check an argument with Kotlin's
 * intrinsic before doing their work, and buildTrackParams passes straight through.
 */
package com.helpers;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.c.data.StaticImage;
import com.lantemex.AppImageLoader;
import com.lantemex.ImageLoaders;
import com.request.ImageRequestBuilder;

import coil.target.Target;
import kotlin.jvm.internal.Intrinsics;

/** View helpers of the sb dialogs: the image loader of a view, an image's target, dp sizes. */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** The shared image loader for view's context; message names the checked expression. */
    public static AppImageLoader getImageLoader(View view, String message) {
        // Throws NullPointerException naming message when the context is null, so ImageLoaders
        // never receives null.
        Intrinsics.checkNotNullExpressionValue(view.getContext(), message);
        return ImageLoaders.getImageLoader(view.getContext());
    }

    /** The target that shows image in imageView, its group and index set as the request's parameters. */
    public static Target buildTrackParams(ImageRequestBuilder builder, ImageView imageView, StaticImage image, String groupKey, String indexKey) {
        // Delegates unchanged to com.util.Logger2.bindImageTarget, not to the Logger2 in this
        // package.
        return com.util.Logger2.bindImageTarget(builder, imageView, image, groupKey, indexKey);
    }

    /** dp in pixels for these resources; name names the checked argument. */
    public static float dpToPx(Object checked, String name, float dp, Resources resources) {
        // checked is only null-checked; it plays no part in the result.
        Intrinsics.checkNotNullExpressionValue(checked, name);
        // Pixels are dp times the display density, unrounded: 8dp at density 2.5 gives 20.0f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}

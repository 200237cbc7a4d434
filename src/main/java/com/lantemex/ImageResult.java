/*
 * Bundles a Drawable with its ImageSource, a cached flag and a String key in four final fields
 * that the constructor sets once; note the constructor takes cached before source, unlike the
 * field order.
 */
package com.lantemex;

import android.graphics.drawable.Drawable;
import com.video.sync.ImageSource;

public final class ImageResult {
    public final Drawable drawable;
    public final ImageSource source;
    public final boolean cached;
    public final String key;

    public ImageResult(Drawable drawable,
                       boolean cached,
                       ImageSource source,
                       String key) {
        this.drawable = drawable;
        this.cached = cached;
        this.source = source;
        this.key = key;
    }
}

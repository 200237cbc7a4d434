/*
 * Holds an image URI, taken from a WebImage or null when no image is given, beside a settable
 * bitmap.
 */
package com.gardelia.queue.model;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.gms.common.images.WebImage;

public final class WebImageInfo {
    public final Uri uri;
    public Bitmap bitmap;

    public WebImageInfo(WebImage image, int unused) {
        uri = image == null ? null : image.getUrl();
    }
}

/*
 * Holds a Lottie drawable's image assets keyed by id and lets bitmaps be swapped in under a
 * class-wide lock. The constructor makes baseUrl end in '/'. It keeps the caller's asset map only
 * when the callback is a View; otherwise it logs a warning and uses an empty map with no context.
 */
package com.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.utils.Logger;

import java.util.HashMap;

public final class ImageAssetManager {

    public static final Object LOCK = new Object();

    public final Context context;
    public final String baseUrl;
    public final HashMap imageAssets;

    public ImageAssetManager(Drawable.Callback callback, String baseUrl, HashMap imageAssets) {
        // For example, "images" becomes "images/", while "images/", "" and null are kept as they
        // are.
        if (!TextUtils.isEmpty(baseUrl) && baseUrl.charAt(baseUrl.length() - 1) != '/') {
            this.baseUrl = baseUrl + '/';
        } else {
            this.baseUrl = baseUrl;
        }

        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.imageAssets = new HashMap<>();
            this.context = null;
        } else {
            this.context = ((View) callback).getContext();
            this.imageAssets = imageAssets;
        }
    }

    public final void updateBitmap(String id, Bitmap bitmap) {
        // LOCK is static, so updates from all managers are serialized; the id must be present in
        // imageAssets.
        synchronized (LOCK) {
            LottieImageAsset imageAsset = (LottieImageAsset) imageAssets.get(id);
            imageAsset.setBitmap(bitmap);
        }
    }

}

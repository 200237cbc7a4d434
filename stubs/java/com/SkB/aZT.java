/* Stand-in for PhotoPreview's image loader (the wgw photo preview library, which the registry doesn't serve): loads an image source (a url, file
   or resource) into a view through coil. kind tells the app's loaders apart; it does not change the loading. */
package com.SkB;

import android.widget.ImageView;

import coil.Coil;
import coil.request.ImageRequest;

public final class aZT {
    public final int kind;

    public aZT(int kind) {
        this.kind = kind;
    }

    public void load(ImageView view, Object source) {
        ImageRequest request = new ImageRequest.Builder(view.getContext()).data(source).target(view).build();
        Coil.imageLoader(view.getContext()).enqueue(request);
    }
}

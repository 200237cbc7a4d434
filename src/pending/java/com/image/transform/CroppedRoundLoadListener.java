package com.image.transform;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.F3z.oHR;
import com.ZM9.W5K;
import com.uos.My4;

/**
 * Waits for the first layout so the request can use the view's measured size.
 */
public final class CroppedRoundLoadListener implements View.OnLayoutChangeListener {

    public final View view;
    public final Drawable placeholder;
    public final float radius;
    public final String tag;

    public CroppedRoundLoadListener(View view, Drawable placeholder, float radius, String tag) {
        this.view = view;
        this.placeholder = placeholder;
        this.radius = radius;
        this.tag = tag;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so later layout passes do not start more loads.
        view.removeOnLayoutChangeListener(this);
        com.rcT.m64 requestBuilder = com.ZM9.gzN.Pun(view)
                .aZT(placeholder);
        W5K builder = (W5K) requestBuilder
                .oLR(new com.uos.C56(new My4[]{new com.F3z.eww(), new oHR((int) radius)}));

        W5K builderResized = (W5K) builder.C56(view.getMeasuredWidth(), view.getMeasuredHeight());
        builderResized.oHR(new CallbackBackgroundTarget(this, 1));
    }
}

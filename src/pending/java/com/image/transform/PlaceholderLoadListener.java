package com.image.transform;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.Fg1.mC9;
import com.ZM9.W5K;

/**
 * 加载完图片后，把 [placeholder] 赋给 [view] 作为它的背景图片。
 */
public final class PlaceholderLoadListener implements View.OnLayoutChangeListener {
    public final View view;
    public final Drawable placeholder;
    public final String tag;
    public final int kind;

    public PlaceholderLoadListener(View view, Drawable placeholder, String tag, int kind) {
        this.kind = kind;
        this.view = view;
        this.placeholder = placeholder;
        this.tag = tag;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0:
                view.removeOnLayoutChangeListener(this);
                W5K builder = com.ZM9.gzN.Pun(view)
                        .uZR(Drawable.class);
                builder.Qxf = placeholder;
                builder.E6Y = true;

                // Kind 0 loads through the Drawable request, which also carries the placeholder
                // and flag set above, together with the com.F3z.eww transform.
                W5K builderResized = (W5K) ((W5K) builder
                        .gzN((com.rcT.u2N) new com.rcT.u2N().Pun(mC9.gzN))
                        .oLR(new com.F3z.eww())).C56(view.getMeasuredWidth(), view.getMeasuredHeight());
                // Kind 0 goes to the same tag-checked branch as kind 2.
                builderResized.oHR(new CallbackBackgroundTarget(this, 0));
                break;
            default:
                view.removeOnLayoutChangeListener(this);
                ((W5K) com.ZM9.gzN.Pun(view)
                        .aZT(placeholder)
                        .C56(view.getMeasuredWidth(), view.getMeasuredHeight()))
                        .oHR(new CallbackBackgroundTarget(this, 2));
                break;
        }
    }
}

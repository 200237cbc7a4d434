/* Stand-in for ShadowLayout (io.github.lihangleo2:ShadowLayout), which the registry doesn't serve: a frame around its child that draws a soft shadow below it. */
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // The layout's shadow attributes are ignored here, while the library reads the shadow's
        // colour, radius and offsets from them.
        super(context, attrs, defStyleAttr);
        // the platform's elevation shadow stands in for the drawn one
        setElevation(4 * context.getResources().getDisplayMetrics().density);
    }
}

/*
 * Positions the TabLayout selection indicator as it animates from one tab view to another, with f
 * as progress. Kind 0 moves the drawable's left and right edges along different easing curves so
 * it stretches and then catches up. Any other kind snaps the drawable's bounds to one tab and
 * changes its alpha, switching tabs at the halfway point. Top and bottom bounds are kept from the
 * drawable in both modes.
 */
package com.quavotor;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.app.animation.DefaultInterpolator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.m64;

public final class TabIndicatorInterpolator extends m64 {
    // 0 stretches the indicator between tabs, anything else fades it across
    public final int kind;

    public TabIndicatorInterpolator(int i) {
        this.kind = i;
    }

    @Override
    public final void gzN(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        int lerpInt;
        int lerpInt2;
        switch (this.kind) {
            case 0:
                RectF startRect = m64.m64(tabLayout, view);
                RectF endRect = m64.m64(tabLayout, view2);
                // The leading edge moves ahead of the trailing edge in the direction of travel
                if (startRect.left < endRect.left) {
                    // sin(f·π/2) rises fast early and 1−cos(f·π/2) rises slowly, so at f = 0.5
                    // they are about 0.707 and 0.293. Both are 0 at f = 0 and 1 at f = 1, so the
                    // edges start and end on the tabs. Moving right, the right edge takes the fast
                    // curve and leads.
                    float sin = (float) Math.sin((f * 3.141592653589793d) / 2.0d);
                    float cos = (float) (1.0d - Math.cos((f * 3.141592653589793d) / 2.0d));
                    lerpInt = DefaultInterpolator.lerpInt(cos, (int) startRect.left, (int) endRect.left);
                    lerpInt2 = DefaultInterpolator.lerpInt(sin, (int) startRect.right, (int) endRect.right);
                } else {
                    float sin2 = (float) Math.sin((f * 3.141592653589793d) / 2.0d);
                    float cos2 = (float) (1.0d - Math.cos((f * 3.141592653589793d) / 2.0d));
                    // Moving left, the curves swap so that the left edge leads.
                    lerpInt = DefaultInterpolator.lerpInt(sin2, (int) startRect.left, (int) endRect.left);
                    lerpInt2 = DefaultInterpolator.lerpInt(cos2, (int) startRect.right, (int) endRect.right);
                }
                // Only the horizontal edges are animated, and the float edges are truncated to
                // ints by the casts above.
                drawable.setBounds(lerpInt, drawable.getBounds().top, lerpInt2, drawable.getBounds().bottom);
                return;
            default:
                // Below 0.5 the indicator sits on the starting tab, and from 0.5 on it sits on the
                // destination tab.
                RectF rect = m64.m64(tabLayout, f < 0.5f ? view : view2);
                // Two half-ranges of f, with the split at 0.5, give the alpha value for the
                // current tab.
                float mapRangeClamped = f < 0.5f ? DefaultInterpolator.mapRangeClamped(1.0f, 0.0f, 0.0f, 0.5f, f) : DefaultInterpolator.mapRangeClamped(0.0f, 1.0f, 0.5f, 1.0f, f);
                drawable.setBounds((int) rect.left, drawable.getBounds().top, (int) rect.right, drawable.getBounds().bottom);
                // Scales 0..1 to the drawable's 0..255 alpha range, truncating the result.
                drawable.setAlpha((int) (mapRangeClamped * 255.0f));
                return;
        }
    }
}

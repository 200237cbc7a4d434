/*
 * Shared interpolator instances plus small numeric helpers for animations: an integer lerp and a
 * clamped range mapping built on lerp.
 */
package com.app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.interpolators.PresetInterpolator;
import com.elteren.DebugChecks;

public abstract class DefaultInterpolator {
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public static final PresetInterpolator fastOutLinearIn;
    public static final PresetInterpolator fastOutSlowIn;
    public static final LinearInterpolator linearInterpolator;
    public static final PresetInterpolator linearOutSlowIn;

    static {
        linearInterpolator = new LinearInterpolator();
        linearOutSlowIn = new PresetInterpolator(0);
        fastOutLinearIn = new PresetInterpolator(PresetInterpolator.DEFAULT_TYPE);
        fastOutSlowIn = new PresetInterpolator(1);
    }

    public static int lerpInt(float f, int i, int i2) {
        // Rounds the scaled difference, then adds the start: lerpInt(0.5f, 10, 15) rounds 2.5 to 3
        // and returns 13; i2 - i overflows for ranges wider than int allows.
        return Math.round(f * (i2 - i)) + i;
    }

    public static float mapRangeClamped(float f, float f2, float f3, float f4, float f5) {
        // Maps f5 from [f3, f4] onto [f, f2] and returns f at or below f3 and f2 at or above f4;
        // for f5 = 5 in [0, 10] the fraction is 0.5. When f3 equals f4 a clamp branch always
        // applies, so the division never sees zero.
        return f5 <= f3 ? f : f5 >= f4 ? f2 : lerp(f, f2, (f5 - f3) / (f4 - f3));
    }

    public static float lerp(float f, float f2, float f3) {
        return DebugChecks.scaleOffset(f2, f, f3, f);
    }
}

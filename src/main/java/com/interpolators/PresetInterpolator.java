/*
 * Chooses a curve once in the constructor and delegates every getInterpolation call to it, so the
 * choice can't change later.
 */
package com.interpolators;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * One of the three Material motion curves, picked by type: 0 linear-out-slow-in, 1
 * fast-out-slow-in, DEFAULT_TYPE (2) fast-out-linear-in. The curves come from androidx.interpolator.
 */
public final class PresetInterpolator implements Interpolator {
    public static final int DEFAULT_TYPE = 2;

    public final int type;
    private final Interpolator curve;

    public PresetInterpolator(int type) {
        this.type = type;
        switch (type) {
            case 0:
                this.curve = new LinearOutSlowInInterpolator();
                break;
            case 1:
                this.curve = new FastOutSlowInInterpolator();
                break;
            // Any type other than 0 or 1, negatives included, falls back here, so DEFAULT_TYPE
            // and, for example, 7 behave the same.
            default:
                this.curve = new FastOutLinearInInterpolator();
                break;
        }
    }

    @Override
    public float getInterpolation(float input) {
        // Input is animation progress from 0 to 1, and the result follows the chosen curve.
        return curve.getInterpolation(input);
    }
}

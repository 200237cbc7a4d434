/*
 * Interpolates between two packed ARGB colours for property animation, blending alpha directly and
 * blending red, green and blue after a 2.2 gamma decode, then re-encoding them. evaluate is the
 * TypeEvaluator entry point and only casts its arguments to Integer before calling evaluateArgb.
 */
package com.app.animation;

import android.animation.TypeEvaluator;

import com.elteren.DebugChecks;

public final class ArgbEvaluator2 implements TypeEvaluator {
    public static final ArgbEvaluator2 INSTANCE = new ArgbEvaluator2();

    // Blends the colour channels in linear light: gamma 2.2 decode, interpolate, re-encode.
    public static Integer evaluateArgb(float f, Integer startValue, Integer endValue) {
        // Unboxing means a null start or end colour throws NullPointerException.
        int intValue = startValue;
        // Each channel is shifted, masked with 255 and divided by 255 to fall in 0..1; for
        // 0x80FF0000, alpha is 128/255 ≈ 0.502 and red is 1.0.
        float f2 = ((intValue >> 24) & 255) / 255.0f;
        int intValue2 = endValue;
        float pow = (float) Math.pow(((intValue >> 16) & 255) / 255.0f, 2.2d);
        float pow2 = (float) Math.pow(((intValue >> 8) & 255) / 255.0f, 2.2d);
        float pow3 = (float) Math.pow((intValue & 255) / 255.0f, 2.2d);
        float endPow = (float) Math.pow(((intValue2 >> 16) & 255) / 255.0f, 2.2d);
        float endPow2 = (float) Math.pow(((intValue2 >> 8) & 255) / 255.0f, 2.2d);
        float endPow3 = (float) Math.pow((intValue2 & 255) / 255.0f, 2.2d);
        // Alpha is blended without gamma decoding, unlike the three colour channels below.
        float f6 = DebugChecks.scaleOffset(((intValue2 >> 24) & 255) / 255.0f, f2, f, f2);
        float f7 = DebugChecks.scaleOffset(endPow, pow, f, pow);
        float f8 = DebugChecks.scaleOffset(endPow2, pow2, f, pow2);
        float f9 = DebugChecks.scaleOffset(endPow3, pow3, f, pow3);
        // The exponent 0.4545… is 1/2.2, which undoes the decode before scaling back to 0..255, so
        // a channel at 1.0 stays at 255.
        float pow4 = ((float) Math.pow(f7, 0.45454545454545453d)) * 255.0f;
        float pow5 = ((float) Math.pow(f8, 0.45454545454545453d)) * 255.0f;
        float pow6 = ((float) Math.pow(f9, 0.45454545454545453d)) * 255.0f;
        // Alpha goes in the top byte and is OR'd with red shifted 16, green shifted 8 and blue,
        // which rebuilds the packed ARGB int.
        int round = Math.round(f6 * 255.0f) << 24;
        return Integer.valueOf(Math.round(pow6) | round | (Math.round(pow4) << 16) | (Math.round(pow5) << 8));
    }

    @Override
    public final Object evaluate(float f, Object obj, Object obj2) {
        return evaluateArgb(f, (Integer) obj, (Integer) obj2);
    }
}

/*
 * Interpolates through a table of evenly spaced samples: an input in 0..1 picks the two
 * neighbouring samples and blends between them, and inputs at or past either end return exactly 0
 * or 1.
 */
package com.app.interpolators;

import android.view.animation.Interpolator;

import com.elteren.DebugChecks;

public abstract class TableInterpolator implements Interpolator {
    public final float stepSize;
    public final float[] values;

    public TableInterpolator(float[] fArr) {
        this.values = fArr;
        // The gap between samples; a table needs at least two entries, because one entry makes
        // this 1/0, which is Infinity.
        this.stepSize = 1.0f / (fArr.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] fArr = this.values;
        // With 5 values the step is 0.25, so f = 0.6 gives index min(2, 3) = 2 and fraction (0.6 −
        // 0.5) / 0.25 = 0.4; capping at length − 2 keeps min + 1 in range.
        int min = Math.min((int) ((fArr.length - 1) * f), fArr.length - 2);
        float f2 = this.stepSize;
        float f3 = (f - (min * f2)) / f2;
        float[] fArr2 = this.values;
        return DebugChecks.scaleOffset(fArr2[min + 1], fArr2[min], f3, fArr2[min]);
    }
}

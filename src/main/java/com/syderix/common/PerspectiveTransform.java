/*
 * Holds a 3x3 projective transform and builds it from corner points. squareToQuadrilateral maps a
 * square onto four given corners. quadrilateralToQuadrilateral builds that map for the first
 * quadrilateral, inverts it through its adjoint, and combines it with the map for the second,
 * giving one transform from the first quadrilateral to the second.
 */
package com.syderix.common;

public final class PerspectiveTransform {
    public final float a11;
    public final float a12;
    public final float a13;
    public final float a21;
    public final float a22;
    public final float a23;
    public final float a31;
    public final float a32;
    public final float a33;

    /**
     * Arguments come column by column: the first three fill a11, a21 and a31, so field names do
     * not follow argument order.
     */
    public PerspectiveTransform(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9) {
        this.a11 = f;
        this.a21 = f2;
        this.a31 = f3;
        this.a12 = f4;
        this.a22 = f5;
        this.a32 = f6;
        this.a13 = f7;
        this.a23 = f8;
        this.a33 = f9;
    }

    /**
     * The first eight floats are the source corners as x, y pairs, and the last eight are the
     * destination corners in the same order.
     */
    public static PerspectiveTransform quadrilateralToQuadrilateral(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, float f11, float f12, float f13, float f14, float f15, float f16) {
        PerspectiveTransform first = PerspectiveTransform.squareToQuadrilateral(f, f2, f3, f4, f5, f6, f7, f8);
        // adjoint of the first transform, i.e. quadrilateral to square
        float adj11 = first.a22 * first.a33 - first.a23 * first.a32;
        float adj21 = first.a23 * first.a31 - first.a21 * first.a33;
        float adj31 = first.a21 * first.a32 - first.a22 * first.a31;
        float adj12 = first.a13 * first.a32 - first.a12 * first.a33;
        float adj22 = first.a33 * first.a11 - first.a13 * first.a31;
        float adj32 = first.a31 * first.a12 - first.a32 * first.a11;
        float adj13 = first.a12 * first.a23 - first.a13 * first.a22;
        float adj23 = first.a13 * first.a21 - first.a23 * first.a11;
        float adj33 = first.a11 * first.a22 - first.a12 * first.a21;
        PerspectiveTransform second = PerspectiveTransform.squareToQuadrilateral(f9, f10, f11, f12, f13, f14, f15, f16);
        // The adjoint is the inverse scaled by the determinant; in a projective transform that
        // scale cancels, so no division is needed, and multiplying the second map by the adjoint
        // yields the combined transform.
        return new PerspectiveTransform(second.a31 * adj13 + (second.a21 * adj12 + second.a11 * adj11), second.a31 * adj23 + (second.a21 * adj22 + second.a11 * adj21), second.a31 * adj33 + (second.a21 * adj32 + second.a11 * adj31), second.a32 * adj13 + (second.a22 * adj12 + second.a12 * adj11), second.a32 * adj23 + (second.a22 * adj22 + second.a12 * adj21), second.a32 * adj33 + (second.a22 * adj32 + second.a12 * adj31), adj13 * second.a33 + (adj12 * second.a23 + adj11 * second.a13), adj23 * second.a33 + (adj22 * second.a23 + adj21 * second.a13), second.a33 * adj33 + (second.a23 * adj32 + second.a13 * adj31));
    }

    public static PerspectiveTransform squareToQuadrilateral(float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8) {
        // x0-x1+x2-x3 and its y counterpart are both zero only when the diagonals share a
        // midpoint, a parallelogram, so the affine branch with last row 0, 0, 1 is enough. Corners
        // (0,0), (2,0), (2,1), (0,1) give a11 2, a22 1 and a33 1, all else zero.
        float f9 = f - f3 + f5 - f7;
        float f10 = f2 - f4 + f6 - f8;
        if (f9 == 0.0f && f10 == 0.0f) return new PerspectiveTransform(f3 - f, f5 - f3, f, f4 - f2, f6 - f4, f2, 0.0f, 0.0f, 1.0f);
        float f11 = f3 - f5;
        float f12 = f7 - f5;
        float f13 = f4 - f6;
        float f14 = f8 - f6;
        // Shared denominator of the projective terms; this is float division, so a zero value
        // yields infinite or NaN coefficients rather than an exception.
        float f15 = f11 * f14 - f12 * f13;
        float f16 = (f14 * f9 - f12 * f10) / f15;
        float f17 = (f11 * f10 - f9 * f13) / f15;
        return new PerspectiveTransform(f16 * f3 + (f3 - f), f17 * f7 + (f7 - f), f, f16 * f4 + (f4 - f2), f17 * f8 + (f8 - f2), f2, f16, f17, 1.0f);
    }
}

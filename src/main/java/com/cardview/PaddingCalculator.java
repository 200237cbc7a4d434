/*
 * Stateless padding formulas for a card's shadow.
 */
package com.cardview;

/**
 * The padding a card needs so that its shadow fits: the shadow on the sides, one and a half times
 * it at top and bottom (the light comes from above), plus, when corners must not overlap the
 * content, the part of the corner radius that the rounded corner cuts off (1 - cos 45°).
 */
public final class PaddingCalculator {
    /**
     * About 0.2929 of the radius, the gap between a square corner and its arc along the diagonal.
     */
    private static final double CORNER_CUT = 1 - Math.cos(Math.toRadians(45));

    private PaddingCalculator() {
    }

    public static float horizontalPadding(float radius, float shadowSize, boolean addPaddingForCorners) {
        // Radius 8, shadow 4: 4 + 0.2929 × 8 ≈ 6.34 with corner padding, else 4; vertically 6 +
        // 2.34 ≈ 8.34, else 6.
        return addPaddingForCorners ? (float) (shadowSize + CORNER_CUT * radius) : shadowSize;
    }

    public static float verticalPadding(float radius, float shadowSize, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (shadowSize * 1.5f + CORNER_CUT * radius) : shadowSize * 1.5f;
    }
}

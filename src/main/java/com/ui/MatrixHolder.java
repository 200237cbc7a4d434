/*
 * Exposes one static nine-float array that every caller reads and writes in common.
 */
package com.ui;

public abstract class MatrixHolder {

    public static final float[] matrixBuffer = new float[9];
}

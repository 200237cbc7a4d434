/*
 * Gives every subclass a default getBlackMatrix. It runs ZXing's global histogram binarizer on the
 * source and copies the result into this package's BitMatrix.
 */
package com.syderix.common;

import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.GlobalHistogramBinarizer;

/**
 * Turns a luminance source into a black-and-white BitMatrix. The base answer uses one global
 * threshold, computed by ZXing's GlobalHistogramBinarizer; subclasses refine it.
 */
public abstract class Binarizer {
    public final LuminanceSource source;

    protected Binarizer(LuminanceSource source) {
        this.source = source;
    }

    public BitMatrix getBlackMatrix() throws NotFoundException {
        // A new ZXing binarizer is made per call, so each call thresholds the source again; a
        // NotFoundException from it passes to the caller.
        com.google.zxing.common.BitMatrix black = new GlobalHistogramBinarizer(source).getBlackMatrix();
        BitMatrix matrix = new BitMatrix(black.getWidth(), black.getHeight());
        for (int y = 0; y < black.getHeight(); y++) {
            for (int x = 0; x < black.getWidth(); x++) {
                // Only black pixels are set; the copy has the same width and height as ZXing's
                // matrix.
                if (black.get(x, y)) {
                    matrix.set(x, y);
                }
            }
        }
        return matrix;
    }
}

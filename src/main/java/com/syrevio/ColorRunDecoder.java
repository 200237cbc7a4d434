/*
 * Decodes one field of an interlaced, run-length coded image with four colors into an int color
 * array. decodeRows reads run codes of one to four nibbles from a ParsableBitArray and maps each
 * code's low two bits through the four-entry palette. It fills that many pixels and writes every
 * second row of the bounds rectangle. Running it once with evenRows true and once with false
 * covers every row. paletteAt and packColor are static helpers for choosing and building palette
 * colors.
 */
package com.syrevio;

import android.graphics.Rect;

import com.google.android.exoplayer2.util.ParsableBitArray;

import java.util.Arrays;

public final class ColorRunDecoder {

    public boolean flipped;
    public int pixelIndex;
    public boolean invert;
    public int[] lineBuffer;
    public int runLength;
    public Rect bounds;

    /**
     * Falls back to colors[0] when index is out of range, so colors must hold at least one entry.
     */
    public static int paletteAt(int index, int[] colors) {
        if (index >= 0 && index < colors.length) return colors[index];
        return colors[0];
    }

    public static int packColor(int color, int alpha) {
        // Scales a 4-bit alpha to 8 bits: 15 * 17 = 255, so alpha 15 gives a fully opaque top
        // byte.
        int a = alpha * 17;
        return ((color & 0xFFFFFF) | (a << 24));
    }

    public final int[] palette = new int[4];
    public int lastColor = -1;
    public int lastRun = -1;

    // Fills every second row of the bitmap, starting at row 0 or row 1.
    public final void decodeRows(ParsableBitArray input, boolean evenRows, Rect bounds, int[] out) {
        int w = bounds.width();
        int h = bounds.height();
        int row = evenRows ? 0 : 1;
        int index = row * w;

        while (true) {
            int pixelsWritten = 0;
            while (true) {
                int limit = 1;
                int accVal = 0;
                int runColor;
                int runLength;
                // Reads a variable-length run code one nibble at a time.
                while (true) {
                    // Each nibble read multiplies limit by 4, so the code ends once its value
                    // reaches 4, 16 or 64 after one, two or three nibbles, and always after four;
                    // e.g. a first nibble of 0x6 stops at once with color 2 and length 1.
                    if (accVal >= limit || limit > 64) {
                        runColor = accVal & 3;
                        // A value below 4, which can only occur after four nibbles, makes the run
                        // fill the rest of the row.
                        runLength = accVal < 4 ? w : accVal >> 2;
                        break;
                    }
                    if (input.bitsLeft() < 4) {
                        runColor = -1;
                        runLength = 0;
                        break;
                    }
                    accVal = accVal << 4 | input.readBits(4);
                    limit <<= 2;
                }

                // Out of data: no further runs can be read.
                if (runColor < 0) return;

                // Clips a run that would overshoot the row width.
                int runPixels = Math.min(runLength, w - pixelsWritten);
                if (runPixels > 0) {
                    int endIdx = index + runPixels;
                    Arrays.fill(out, index, endIdx, palette[runColor]);
                    pixelsWritten += runPixels;
                    index = endIdx;
                }

                if (pixelsWritten >= w) {
                    row += 2;
                    if (row >= h) return;
                    index = row * w;
                    // Each row starts on a byte boundary in the input.
                    input.byteAlign();
                    break;
                }
            }
        }
    }
}

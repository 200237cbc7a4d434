/*
 * Turns a grayscale LuminanceSource into a black and white BitMatrix with local thresholds. The
 * image is cut into 8x8 blocks, and calculateBlackPoints gives each block one black point.
 * calculateThresholdForBlock then averages a 5x5 neighbourhood of those points and marks every
 * pixel at or below that average as black. The result is cached on the first call, and images
 * under 40 pixels on either side use the superclass's getBlackMatrix instead.
 */
package com.syderix.common;

import com.google.zxing.NotFoundException;
import com.google.zxing.LuminanceSource;

public final class HybridBinarizer
extends Binarizer {
    /**
     * A block counts as having contrast when max minus min luminance exceeds 24.
     */
    private static final int BLACK_THRESHOLD = 24;
    private static final int BLOCK_SIZE = 8;
    private static final int BLOCK_SIZE_MASK = 7;
    private static final int BLOCK_SIZE_POWER = 3;
    /**
     * 40 pixels give at least 5 blocks per side, the size the 5x5 window needs.
     */
    private static final int MINIMUM_DIMENSION = 40;
    public BitMatrix cachedMatrix;

    public HybridBinarizer(LuminanceSource luminanceSource) {
        super(luminanceSource);
    }

    // one black point per 8x8 block; low-contrast blocks lean on their already computed neighbours
    private static int[][] calculateBlackPoints(byte[] luminances, int subWidth, int subHeight, int width, int height) {
        // Edge blocks are pulled back so all 8 rows and columns stay inside the image; when a side
        // is not a multiple of 8, the last block overlaps its neighbour. Width 100 gives 13
        // blocks, the last starting at 92 instead of 96.
        int maxYOffset = height - BLOCK_SIZE;
        int maxXOffset = width - BLOCK_SIZE;
        int[][] blackPoints = new int[subHeight][subWidth];
        for (int y = 0; y < subHeight; ++y) {
            int yoffset = y << BLOCK_SIZE_POWER;
            if (yoffset > maxYOffset) {
                yoffset = maxYOffset;
            }
            for (int x = 0; x < subWidth; ++x) {
                int xoffset = x << BLOCK_SIZE_POWER;
                if (xoffset > maxXOffset) {
                    xoffset = maxXOffset;
                }
                int offset = yoffset * width + xoffset;
                int min = 255;
                int yy = 0;
                int sum = 0;
                int max = 0;
                while (yy < BLOCK_SIZE) {
                    for (int xx = 0; xx < BLOCK_SIZE; ++xx) {
                        // Masking turns the signed byte into 0 to 255.
                        int pixel = luminances[offset + xx] & 0xFF;
                        sum += pixel;
                        if (pixel < min) {
                            min = pixel;
                        }
                        if (pixel > max) {
                            max = pixel;
                        }
                    }
                    if (max - min > BLACK_THRESHOLD) {
                        // enough contrast: the remaining rows only add to the sum
                        while (true) {
                            ++yy;
                            offset += width;
                            if (yy >= BLOCK_SIZE) {
                                break;
                            }
                            for (int xx = 0; xx < BLOCK_SIZE; ++xx) {
                                sum += luminances[offset + xx] & 0xFF;
                            }
                        }
                    }
                    ++yy;
                    offset += width;
                }
                // Divides by the 64 pixels of a block.
                int average = sum >> 6;
                if (max - min <= BLACK_THRESHOLD) {
                    // A flat block gets half its minimum. Outside the first row and column it
                    // takes the weighted neighbour average instead, left counted twice, when its
                    // minimum is below that. Left 100, above 90, above-left 110, min 95:
                    // (200+90+110)/4 = 100, which exceeds 95, so 100.
                    average = min / 2;
                    if (y > 0 && x > 0) {
                        int[] previousRow = blackPoints[y - 1];
                        int above = previousRow[x];
                        int[] currentRow = blackPoints[y];
                        int left = x - 1;
                        int averageNeighborBlackPoint = (currentRow[left] * 2 + above + previousRow[left]) / 4;
                        if (min < averageNeighborBlackPoint) {
                            average = averageNeighborBlackPoint;
                        }
                    }
                }
                blackPoints[y][x] = average;
            }
        }
        return blackPoints;
    }

    // thresholds each block against the average of the surrounding 5x5 black points
    private static void calculateThresholdForBlock(byte[] luminances, int subWidth, int subHeight, int width, int height, int[][] blackPoints, BitMatrix matrix) {
        int maxYOffset = height - BLOCK_SIZE;
        int maxXOffset = width - BLOCK_SIZE;
        for (int y = 0; y < subHeight; ++y) {
            int yoffset = y << BLOCK_SIZE_POWER;
            if (yoffset > maxYOffset) {
                yoffset = maxYOffset;
            }
            // Centre of the 5x5 window, clamped to 2 through subHeight-3 so rows top-2 to top+2
            // exist. With subHeight 10, y 0 and 1 use 2, y 8 and 9 use 7; columns are clamped the
            // same way below.
            int top = subHeight - 3;
            if (y < 2) {
                top = 2;
            } else if (y <= top) {
                top = y;
            }
            for (int x = 0; x < subWidth; ++x) {
                int xoffset = x << BLOCK_SIZE_POWER;
                if (xoffset > maxXOffset) {
                    xoffset = maxXOffset;
                }
                int left = subWidth - 3;
                if (x < 2) {
                    left = 2;
                } else if (x <= left) {
                    left = x;
                }
                int sum = 0;
                for (int z = -2; z <= 2; ++z) {
                    int[] blackRow = blackPoints[top + z];
                    sum = blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2] + sum;
                }
                // Integer average of the 25 black points, truncated.
                int average = sum / 25;
                int offset = yoffset * width + xoffset;
                for (int yy = 0; yy < BLOCK_SIZE; ++yy, offset += width) {
                    for (int xx = 0; xx < BLOCK_SIZE; ++xx) {
                        // Equality counts as black.
                        if ((luminances[offset + xx] & 0xFF) <= average) {
                            matrix.set(xoffset + xx, yoffset + yy);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final BitMatrix getBlackMatrix() throws NotFoundException {
        // Computed once per instance; later calls return the same matrix object, so callers that
        // change it change the cached copy.
        BitMatrix bitMatrix = this.cachedMatrix;
        if (bitMatrix != null) {
            return bitMatrix;
        }
        LuminanceSource luminanceSource = this.source;
        int width = luminanceSource.getWidth();
        int height;
        if (width >= MINIMUM_DIMENSION && (height = luminanceSource.getHeight()) >= MINIMUM_DIMENSION) {
            byte[] luminances = luminanceSource.getMatrix();
            // Rounds up to cover partial blocks: width 100 gives 12 + 1 = 13.
            int subWidth = width >> BLOCK_SIZE_POWER;
            if ((width & BLOCK_SIZE_MASK) != 0) {
                subWidth++;
            }
            int subHeight = height >> BLOCK_SIZE_POWER;
            if ((height & BLOCK_SIZE_MASK) != 0) {
                subHeight++;
            }
            int[][] blackPoints = HybridBinarizer.calculateBlackPoints(luminances, subWidth, subHeight, width, height);
            BitMatrix newMatrix = new BitMatrix(width, height);
            HybridBinarizer.calculateThresholdForBlock(luminances, subWidth, subHeight, width, height, blackPoints, newMatrix);
            this.cachedMatrix = newMatrix;
        } else {
            // The superclass result for small images is cached as well.
            this.cachedMatrix = super.getBlackMatrix();
        }
        return this.cachedMatrix;
    }
}

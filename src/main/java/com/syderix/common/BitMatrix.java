/*
 * Two-dimensional bit grid packed row-major into ints. Each row uses rowSize = ceil(width/32)
 * words, and point (x, y) is bit x&31 of word y*rowSize + x/32. Callers set, flip and read single
 * bits, fill rectangles, find the first and last set bits in storage order, and copy a row into a
 * BitArray. For width 33 rowSize is 2, and (32, 1) is bit 0 of word 3.
 */
package com.syderix.common;

import com.google.zxing.common.BitArray;

import java.util.Arrays;

public final class BitMatrix
implements Cloneable {
    public final int[] bits;
    public final int height;
    public final int rowSize;
    public final int width;

    /**
     * Adopts the array as given without checking it fits the dimensions; clone relies on this to
     * pass a copied array.
     */
    public BitMatrix(int n, int n2, int n3, int[] nArray) {
        this.width = n;
        this.height = n2;
        this.rowSize = n3;
        this.bits = nArray;
    }

    public BitMatrix(int n, int n2) {
        if (n > 0) {
            if (n2 > 0) {
                this.width = n;
                this.height = n2;
                // Rounds up: widths 1 to 32 take one word, 33 takes two; the unused high bits of
                // each row's last word start at zero.
                this.rowSize = (n + 31) / 32;
                this.bits = new int[this.rowSize * n2];
                return;
            }
        }
        throw new IllegalArgumentException("Both dimensions must be greater than 0");
    }

    @Override
    public Object clone() {
        return new BitMatrix(this.width, this.height, this.rowSize, (int[])this.bits.clone());
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof BitMatrix)) {
            return false;
        }
        BitMatrix bitMatrix = (BitMatrix)object;
        if (this.width != bitMatrix.width) return false;
        if (this.height != bitMatrix.height) return false;
        if (this.rowSize != bitMatrix.rowSize) return false;
        if (!Arrays.equals(this.bits, bitMatrix.bits)) return false;
        return true;
    }

    /**
     * Toggles one bit with XOR. Only the array index is bounds-checked, so an x between width and
     * rowSize*32 touches a padding bit without failing.
     */
    public void flip(int n, int n2) {
        int n3 = this.rowSize * n2 + n / 32;
        int[] nArray = this.bits;
        nArray[n3] = nArray[n3] ^ 1 << (n & 31);
    }

    /**
     * The unsigned shift brings the bit down to position 0, so bit 31 reads correctly.
     */
    public boolean get(int n, int n2) {
        return (this.bits[n2 * this.rowSize + n / 32] >>> (n & 31) & 1) != 0;
    }

    /**
     * Scans from the last word for the first nonzero one and returns {x, y} of its highest set
     * bit, or null when every bit is clear. Word 5 with rowSize 2 gives y 2 and base x 32; if its
     * top set bit is 3, the result is {35, 2}.
     */
    public int[] getBottomRightOnBit() {
        int[] nArray2 = this.bits;
        int n3 = nArray2.length - 1;
        while (n3 >= 0 && nArray2[n3] == 0) {
            --n3;
        }
        if (n3 < 0) {
            return null;
        }
        int n4 = n3 / this.rowSize;
        int n5 = n3 % this.rowSize << 5;
        int n6 = nArray2[n3];
        int n;
        // Ends because the word is known to be nonzero.
        for (n = 31; n6 >>> n == 0; --n) {
        }
        return new int[]{n5 + n, n4};
    }

    /**
     * Reuses the caller's BitArray if it holds at least width bits, clearing it first, else
     * allocates one; the row's words are then copied across, word i to word i.
     */
    public BitArray getRow(BitArray bitArray, int n) {
        BitArray bitArray2 = bitArray;
        int n2 = this.width;
        if (bitArray2.getSize() < n2) {
            bitArray2 = new BitArray(n2);
        } else {
            int n3 = bitArray2.getBitArray().length;
            for (int i = 0; i < n3; ++i) {
                bitArray2.getBitArray()[i] = 0;
            }
        }
        int n4 = this.rowSize;
        int n5 = n * n4;
        for (int i = 0; i < n4; ++i) {
            int n6 = this.bits[n5 + i];
            bitArray2.getBitArray()[(i << 5) / 32] = n6;
        }
        return bitArray2;
    }

    @Override
    public int hashCode() {
        // Mixes dimensions and array contents, so matrices equal under equals also hash alike.
        int n = this.width;
        int n2 = this.width;
        int n3 = this.height;
        int n4 = this.rowSize;
        return ((((n * 31 + n2) * 31 + n3) * 31 + n4) * 31 + Arrays.hashCode(this.bits));
    }

    /**
     * Mirror of getBottomRightOnBit: the first nonzero word gives y and base x, and the lowest set
     * bit is found by shifting left until it reaches bit 31. Word 3 with rowSize 2 holding 0b100
     * gives {34, 1}.
     */
    public int[] getTopLeftOnBit() {
        int[] nArray = this.bits;
        int n3 = 0;
        while (n3 < nArray.length && nArray[n3] == 0) {
            ++n3;
        }
        if (n3 == nArray.length) {
            return null;
        }
        int n4 = n3 / this.rowSize;
        int n5 = n3 % this.rowSize << 5;
        int n6 = nArray[n3];
        int n;
        for (n = 0; n6 << 31 - n == 0; ++n) {
        }
        return new int[]{n5 + n, n4};
    }

    public void set(int n, int n2) {
        n2 = this.rowSize * n2 + n / 32;
        int[] nArray = this.bits;
        nArray[n2] = nArray[n2] | 1 << (n & 31);
    }

    /**
     * Arguments are left, top, width, height; every bit in columns left to left+width-1 and rows
     * top to top+height-1 is set. Checks run in order: negative top or left, then a width or
     * height below 1, then a region past the bottom or right edge, each throwing
     * IllegalArgumentException.
     */
    public void setRegion(int n, int n2, int n3, int n4) {
        if (n2 >= 0) {
            if (n >= 0) {
                if (n4 > 0) {
                    if (n3 > 0) {
                        n3 += n;
                        n4 += n2;
                        if (n4 <= this.height) {
                            if (n3 <= this.width) {
                                while (n2 < n4) {
                                    int n5 = this.rowSize;
                                    for (int i = n; i < n3; ++i) {
                                        int n6 = i / 32 + n2 * n5;
                                        int[] nArray = this.bits;
                                        nArray[n6] = nArray[n6] | 1 << (i & 31);
                                    }
                                    ++n2;
                                }
                                return;
                            }
                            throw new IllegalArgumentException("The region must fit inside the matrix");
                        }
                        throw new IllegalArgumentException("The region must fit inside the matrix");
                    }
                }
                throw new IllegalArgumentException("Height and width must be at least 1");
            }
        }
        throw new IllegalArgumentException("Left and top must be nonnegative");
    }

    @Override
    public String toString() {
        // Two characters per cell, "X " for set and two spaces for clear, with a newline after
        // each row.
        StringBuilder stringBuilder = new StringBuilder((this.width + 1) * this.height);
        for (int i = 0; i < this.height; ++i) {
            for (int j = 0; j < this.width; ++j) {
                stringBuilder.append(this.get(j, i) ? "X " : "  ");
            }
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }
}

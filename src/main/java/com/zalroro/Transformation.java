/*
 * Contract for a bitmap transformation: transform returns a bitmap for the given size, and getKey
 * names the transformation.
 */
package com.zalroro;

import android.graphics.Bitmap;

import coil.size.Size;

public interface Transformation {
   String getKey();

   Bitmap transform(Bitmap input, Size size);
}

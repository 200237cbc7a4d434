package com.zalroro;

import android.graphics.Bitmap;

import com.efa.C56;

/**
 * The key must change whenever transform's output would change, since it identifies cached
 * results.
 */
public interface Transformation {
   String getKey();

   Bitmap transform(Bitmap input, C56 size);
}

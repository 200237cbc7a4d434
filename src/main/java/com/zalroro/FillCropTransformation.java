/*
 * Transformation that scales the input to fill the requested size, centre-crops it and paints the
 * result into a new bitmap. transform first resolves the output width and height from the Size. It
 * then draws through a BitmapShader whose matrix scales and centres the image, filling a
 * round-rect path whose radii are all zero. key, equals and hashCode hold no per-instance data, so
 * all instances compare equal and share one key.
 */
package com.zalroro;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;

import kotlin.jvm.internal.Intrinsics;
import coil.size.Size;
import coil.size.Scale;
import kotlin.Pair;
import kotlin.math.MathKt;
import coil.size.Dimension;

public final class FillCropTransformation implements Transformation {
   public final String key;

   /**
    * Class name plus four 0.0 values, giving "com.zalroro.FillCropTransformation-0.0,0.0,0.0,0.0".
    */
   public FillCropTransformation() {
      this.key = FillCropTransformation.class.getName()
            + '-'
            + 0.0F
            + ','
            + 0.0F
            + ','
            + 0.0F
            + ','
            + 0.0F;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof FillCropTransformation) {
            ((FillCropTransformation)other).getClass();
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public String getKey() {
      return this.key;
   }

   @Override
   public int hashCode() {
      int result = Float.floatToIntBits(0.0F) * 31;
      result = (Float.floatToIntBits(0.0F) + result) * 31;
      result = (Float.floatToIntBits(0.0F) + result) * 31;
      return Float.floatToIntBits(0.0F) + result;
   }

   @Override
   public Bitmap transform(Bitmap input, Size size) {
      // 3 combines ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2), so scaled edges and pixels are
      // smoothed.
      Paint paint = new Paint(3);
      Pair widthHeight;
      // Size.ORIGINAL keeps the input's own dimensions.
      if (Intrinsics.areEqual(size, Size.ORIGINAL)) {
         widthHeight = new Pair(input.getWidth(), input.getHeight());
      } else {
         Dimension widthDimension = size.getWidth();
         Dimension heightDimension = size.getHeight();
         // When both sides are given in pixels, they are used as-is; any aspect mismatch is
         // cropped by the shader below.
         if (widthDimension instanceof Dimension.Pixels && heightDimension instanceof Dimension.Pixels) {
            widthHeight = new Pair(((Dimension.Pixels)widthDimension).px, ((Dimension.Pixels)heightDimension).px);
         } else {
            double scale = coil.decode.DecodeUtils.computeSizeMultiplier(
                  input.getWidth(),
                  input.getHeight(),
                  size.getWidth() instanceof Dimension.Pixels ? ((Dimension.Pixels)size.getWidth()).px : Integer.MIN_VALUE,
                  heightDimension instanceof Dimension.Pixels ? ((Dimension.Pixels)heightDimension).px : Integer.MIN_VALUE,
                  Scale.FILL
            );
            // Otherwise the output keeps the input's aspect ratio, scaled by the FILL multiplier
            // and rounded, e.g. a multiplier of 0.5 on 1000x600 gives 500x300.
            widthHeight = new Pair(
                  MathKt.roundToInt(input.getWidth() * scale),
                  MathKt.roundToInt(scale * input.getHeight())
            );
         }
      }

      int width = ((Number)widthHeight.component1()).intValue();
      int height = ((Number)widthHeight.component2()).intValue();
      Bitmap.Config config = input.getConfig();
      // getConfig can return null, so ARGB_8888 is used to give createBitmap a valid config.
      if (config == null) {
         config = Bitmap.Config.ARGB_8888;
      }

      Bitmap output = Bitmap.createBitmap(width, height, config);
      Intrinsics.checkNotNullExpressionValue(output, "createBitmap(width, height, config)");
      Canvas canvas = new Canvas(output);
      canvas.drawColor(0, PorterDuff.Mode.CLEAR);
      Matrix matrix = new Matrix();
      // FILL takes the larger of the width and height ratios so the image covers the output.
      // Example: 400x200 into 100x100 gives ratios 0.25 and 0.5, so 0.5 scales it to 200x100, and
      // dx is -100.
      float scale = (float)coil.decode.DecodeUtils.computeSizeMultiplier(input.getWidth(), input.getHeight(), width, height, Scale.FILL);
      float dx = width - input.getWidth() * scale;
      float dy = height - input.getHeight() * scale;
      // Halving dx and dy centres the scaled image; in the example the shift is -50, cropping 50
      // px on each side. preScale applies the scale before this translate.
      matrix.setTranslate(dx / 2.0F, dy / 2.0F);
      matrix.preScale(scale, scale);
      Shader shader = new BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      shader.setLocalMatrix(matrix);
      paint.setShader(shader);
      // All eight radii are zero, so the path is a plain rectangle covering the whole canvas.
      float[] radii = new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
      RectF rect = new RectF(0.0F, 0.0F, (float)canvas.getWidth(), (float)canvas.getHeight());
      Path path = new Path();
      path.addRoundRect(rect, radii, Path.Direction.CW);
      canvas.drawPath(path, paint);
      return output;
   }
}

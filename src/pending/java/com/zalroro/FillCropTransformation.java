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

import com.DK4.aZT;
import com.efa.C56;
import com.efa.DVv;
import com.krW.SIZ;
import com.pridalio.ToastUtil;
import com.app.adapter.hoM;

public final class FillCropTransformation implements Transformation {
   public final String key;

   /**
    * All four corner radii are fixed at zero, so the key is the same for every instance and caches
    * treat them as one transformation.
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

   /**
    * Any two instances are equal because they carry no varying state.
    */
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

   /**
    * Mirrors the four zero radii folded with the usual 31 multiplier, matching equals.
    */
   @Override
   public int hashCode() {
      int result = Float.floatToIntBits(0.0F) * 31;
      result = (Float.floatToIntBits(0.0F) + result) * 31;
      result = (Float.floatToIntBits(0.0F) + result) * 31;
      return Float.floatToIntBits(0.0F) + result;
   }

   @Override
   public Bitmap transform(Bitmap input, C56 size) {
      Paint paint = new Paint(3);
      SIZ widthHeight;
      // When the requested size is C56.u2N the output keeps the input's own dimensions.
      if (aZT.m64(size, C56.u2N)) {
         widthHeight = new SIZ(input.getWidth(), input.getHeight());
      } else {
         hoM widthDimension = size.m64;
         hoM heightDimension = size.gzN_2;
         if (widthDimension instanceof com.efa.m64 && heightDimension instanceof com.efa.m64) {
            widthHeight = new SIZ(((com.efa.m64)widthDimension).cP1, ((com.efa.m64)heightDimension).cP1);
         } else {
            // A missing dimension is passed as Integer.MIN_VALUE so the scale is taken from the
            // one that is known; e.g. 400x200 input with width 100 gives scale 0.25 and output
            // 100x50.
            double scale = com.GFk.hoM.eww(
                  input.getWidth(),
                  input.getHeight(),
                  size.m64 instanceof com.efa.m64 ? ((com.efa.m64)size.m64).cP1 : Integer.MIN_VALUE,
                  heightDimension instanceof com.efa.m64 ? ((com.efa.m64)heightDimension).cP1 : Integer.MIN_VALUE,
                  DVv.FILL
            );
            widthHeight = new SIZ(
                  ToastUtil.roundToInt(input.getWidth() * scale),
                  ToastUtil.roundToInt(scale * input.getHeight())
            );
         }
      }

      int width = ((Number)widthHeight.component1()).intValue();
      int height = ((Number)widthHeight.component2()).intValue();
      Bitmap.Config config = input.getConfig();
      // getConfig can be null for some bitmap formats, so fall back to ARGB_8888.
      if (config == null) {
         config = Bitmap.Config.ARGB_8888;
      }

      Bitmap output = Bitmap.createBitmap(width, height, config);
      aZT.hoM(output, "createBitmap(width, height, config)");
      Canvas canvas = new Canvas(output);
      canvas.drawColor(0, PorterDuff.Mode.CLEAR);
      Matrix matrix = new Matrix();
      // FILL scale covers the whole output; the excess is split evenly by the centring
      // translation, e.g. 400x200 into 100x100 gives scale 0.5, dx -100, so 50 pixels are cut on
      // each side.
      float scale = (float)com.GFk.hoM.eww(input.getWidth(), input.getHeight(), width, height, DVv.FILL);
      float dx = width - input.getWidth() * scale;
      float dy = height - input.getHeight() * scale;
      matrix.setTranslate(dx / 2.0F, dy / 2.0F);
      // Pre-scale is applied before the translation, so the offset is in output pixels.
      matrix.preScale(scale, scale);
      Shader shader = new BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      shader.setLocalMatrix(matrix);
      paint.setShader(shader);
      // Zero radii draw a plain rectangle, i.e. a centre crop with no rounding.
      float[] radii = new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
      RectF rect = new RectF(0.0F, 0.0F, (float)canvas.getWidth(), (float)canvas.getHeight());
      Path path = new Path();
      path.addRoundRect(rect, radii, Path.Direction.CW);
      canvas.drawPath(path, paint);
      return output;
   }
}

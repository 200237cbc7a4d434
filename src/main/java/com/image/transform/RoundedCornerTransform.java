/*
 * A Glide bitmap transformation that center-crops the source to the output's aspect ratio at
 * source resolution and paints it through a rounded-rectangle path with separate corner radii. The
 * crop box is the largest one of that ratio that fits the source, and the radii are scaled by how
 * much the box exceeds the output. The result is drawn into an ARGB_8888 bitmap taken from
 * bitmapPool or created, so bitmapPool must be set before transform runs.
 */
package com.image.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;

/**
 * 按输出尺寸居中裁剪图片，并按四个角的半径绘制圆角。
 */
public final class RoundedCornerTransform implements Transformation<Bitmap> {

    public com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;
    public float topRadius, bottomRadius, startRadius, endRadius;

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap rawBitmap = (Bitmap) resource.get();
        Bitmap temp;
        int targetWidth, targetHeight;
        // For landscape output the code keeps the full source width and derives the height from
        // the output ratio, or keeps the full height if the source is too short. For example, a
        // 152x100 output on a 1200x808 source gives a 1200x789 crop.
        if (outWidth > outHeight) {
            float scale = (float) outHeight / (float) outWidth;
            targetWidth = rawBitmap.getWidth();
            targetHeight = (int) (rawBitmap.getWidth() * scale);
            if (targetHeight > rawBitmap.getHeight()) {
                targetHeight = rawBitmap.getHeight();
                targetWidth = (int) (rawBitmap.getHeight() * ((float) outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            float scale = (float) outWidth / (float) outHeight;
            targetWidth = (int) (rawBitmap.getHeight() * scale);
            targetHeight = rawBitmap.getHeight();
            if (targetWidth > rawBitmap.getWidth()) {
                targetWidth = rawBitmap.getWidth();
                targetHeight = (int) (rawBitmap.getWidth() * ((float) outHeight / (float) outWidth));
            }
        } else {
            // A square output crops to the shorter side of the raw bitmap.
            targetWidth = targetHeight = Math.min(rawBitmap.getWidth(), rawBitmap.getHeight());
        }
        // 从 大图 (例如：1200X808) 变换为 最终的小图 (例如：152X100) 时，conner 也要随同缩放。
        float rawRatio = targetHeight / (float) outHeight;
        // The radius fields are scaled into locals, so reusing one instance does not compound the
        // scaling.
        float scaledTop = topRadius * rawRatio;
        float scaledStart = startRadius * rawRatio;
        float scaledBottom = bottomRadius * rawRatio;
        float scaledEnd = endRadius * rawRatio;
        // Create a bitmap the same size
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // Reuse the bitmap pool
        temp = bitmapPool.get(targetWidth, targetHeight, config);
        if (temp == null) {
            // Not exist in bitmap pool
            temp = Bitmap.createBitmap(targetWidth, targetHeight, config);
        }
        Canvas canvas = new Canvas(temp);
        // Create a shader to draw the image
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(rawBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // dx and dy are half of the trimmed width and height, and moving the shader by their
        // negatives centers the crop. In the example dy = (808-789)/2 = 9 and dx = 0.
        int dx = (rawBitmap.getWidth() - targetWidth) / 2;
        int dy = (rawBitmap.getHeight() - targetHeight) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        // Start drawing and add rounded corners
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        // Path takes radius pairs clockwise from the top-left corner, so topRadius rounds the
        // top-left, bottomRadius the top-right, endRadius the bottom-right and startRadius the
        // bottom-left.
        float[] radii = {scaledTop, scaledTop, scaledBottom, scaledBottom, scaledEnd, scaledEnd, scaledStart, scaledStart};
        Path path = new Path();
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(temp, bitmapPool);
    }
}

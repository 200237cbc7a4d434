/*
 * Produces a blurred, downscaled copy of an image for the Transformation interface. transform
 * shrinks the bitmap onto a smaller canvas, runs the RenderScript intrinsic blur over it and
 * returns the small result. Cache identity comes from key, equals and hashCode, which vary only
 * with the context because radius and sampling are fixed.
 */
package com.net.ping;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import coil.size.Size;
import com.zalroro.Transformation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Scales the bitmap down by 10 and blurs it with RenderScript at radius 10.
 */
public final class BlurTransformation implements Transformation {
    public final String key;
    public final Context context;

    public BlurTransformation(Context context) {
        this.context = context;
        // Radius and sampling are both the constant 10, so the range check always passes and key
        // becomes the class name followed by "-10.0-10.0".
        float f = 10.0f;
        if (0.0d <= f && f <= 25.0d) {
            String name = BlurTransformation.class.getName();
            this.key = name + "-" + f + "-" + f;
            return;
        }
        throw new IllegalArgumentException("radius must be in [0, 25].");
    }

    @Override
    public final Bitmap transform(Bitmap toTransform, Size pool) {
        // Flag 3 combines anti-aliasing and bitmap filtering, which smooths the downscale.
        Paint paint = new Paint(3);
        // Integer truncation: a 1080 x 1920 input gives a 108 x 192 bitmap, and a side under 10
        // pixels becomes 0, which createBitmap rejects with an exception.
        int width = (int) (toTransform.getWidth() / 10.0f);
        int height = (int) (toTransform.getHeight() / 10.0f);
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        // Scaling the canvas by 0.1 lets the full-size source, drawn at the origin, fill the small
        // bitmap exactly.
        canvas.scale(1 / 10.0f, 1 / 10.0f);
        canvas.drawBitmap(toTransform, 0.0f, 0.0f, paint);
        Context context = this.context;
        RenderScript create = null;
        Allocation allocation = null;
        Allocation allocation2 = null;
        ScriptIntrinsicBlur scriptIntrinsicBlur = null;
        try {
            create = RenderScript.create(context);
            // Usage 1 is USAGE_SCRIPT; the output allocation copies the input's type so the two
            // match pixel for pixel.
            allocation = Allocation.createFromBitmap(create, createBitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
            allocation2 = Allocation.createTyped(create, allocation.getType());
            scriptIntrinsicBlur = ScriptIntrinsicBlur.create(create, Element.U8_4(create));
            scriptIntrinsicBlur.setRadius(10.0f);
            scriptIntrinsicBlur.setInput(allocation);
            // The blur writes into the second allocation, and copyTo then overwrites the small
            // bitmap, which is both scratch space and result.
            scriptIntrinsicBlur.forEach(allocation2);
            allocation2.copyTo(createBitmap);
        } catch (Throwable th) {
            if (create != null) {
                create.destroy();
            }
            if (allocation != null) {
                allocation.destroy();
            }
            if (allocation2 != null) {
                allocation2.destroy();
            }
            if (scriptIntrinsicBlur != null) {
                scriptIntrinsicBlur.destroy();
            }
            throw th;
        }
        if (create != null) {
            create.destroy();
        }
        // These are non-null here because reaching this point means every create call above
        // succeeded.
        allocation.destroy();
        allocation2.destroy();
        scriptIntrinsicBlur.destroy();
        return createBitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlurTransformation)) {
            return false;
        }
        BlurTransformation blurTransformation = (BlurTransformation) obj;
        // Equality depends only on the context, matching hashCode, since radius and sampling never
        // vary.
        if (this.context.equals(blurTransformation.context)) {
            return true;
        }
        return false;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(10.0f) + ((Float.floatToIntBits(10.0f) + (this.context.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BlurTransformation(context=" + this.context + ", radius=10.0, sampling=10.0)";
    }
}

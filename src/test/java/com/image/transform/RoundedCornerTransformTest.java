/*
 * Checks RoundedCornerTransform on a 400 by 200 bitmap with Glide's BitmapPoolAdapter, a pool that
 * keeps no bitmaps. The output keeps the requested aspect ratio by cropping from the centre at the
 * source's resolution. The configured radii stay unchanged after each transform.
 */
package com.image.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoundedCornerTransformTest {

    @Test
    public void cropsToOutputAspectAndScalesCornerRadii() {
        Context context = RuntimeEnvironment.getApplication();
        RoundedCornerTransform transform = new RoundedCornerTransform();
        // The pool is set by hand because the transform is built outside Glide.
        transform.bitmapPool = new BitmapPoolAdapter();
        transform.topRadius = 10f;
        transform.bottomRadius = 10f;
        transform.startRadius = 5f;
        transform.endRadius = 5f;
        Bitmap raw = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);

        // A 2:1 output of a 2:1 image keeps the whole image; corners are drawn 200 / 50 = 4 times
        // larger, but the set radii stay as they are for the next load.
        Resource<Bitmap> wide = transform.transform(context, new BitmapResource(raw, transform.bitmapPool), 100, 50);
        // 100 by 50 is 2:1 like the source, so nothing is cropped and the output stays 400 by 200.
        assertEquals(400, wide.get().getWidth());
        assertEquals(200, wide.get().getHeight());
        assertEquals(10f, transform.topRadius, 0f);
        assertEquals(5f, transform.startRadius, 0f);

        // A square output crops the centre to the image's height.
        Resource<Bitmap> square = transform.transform(context, new BitmapResource(raw, transform.bitmapPool), 50, 50);
        // A 1:1 output on a 400 by 200 source keeps the full height of 200 and crops the width to
        // 200.
        assertEquals(200, square.get().getWidth());
        assertEquals(200, square.get().getHeight());
        assertEquals(10f, transform.topRadius, 0f);
        assertSame(Bitmap.Config.ARGB_8888, square.get().getConfig());
    }
}

/*
 * Binds one video item to a row with an image and a title text. The constructor requests a full
 * refresh; setVideo or setVariable with id 4 stores the item and sets bit 0x1. executeBindings
 * clears the dirty bits under the lock, then passes the item's static image and title text to the
 * image and text adapters.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.VideoCommon;
import com.image.ImageBindingAdapter;
import com.text.TextBindingAdapter;
import androidx.databinding.ViewDataBinding;

public final class VideoCommonBinding extends ShelfVideoSelectBinding {

    public final ShapeableImageView mboundView1;
    public final TextView mboundView2;

    public long mDirtyFlags = -1L;

    public VideoCommonBinding(View root) {
        // Three slots: 0 is the root LinearLayout, 1 the image and 2 the title.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private VideoCommonBinding(View root, Object[] bindings) {
        // Passes no binding component and zero observable local fields; the superclass keeps the
        // root.
        super(null, 0, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 0x2 alone passes the 0x3 mask, so the first pass binds both views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            // Delegates to setVideo so both entry points share the dirty-bit update.
            setVideo((VideoCommon) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setVideo(VideoCommon Video) {
        this.mVideo = Video;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setVideo during this pass leaves a bit for the next
            // one.
            mDirtyFlags = 0;
        }
        StaticImage imageStatic = null;
        String titleText = null;
        VideoCommon video = mVideo;

        // With a null video, setImage receives null and the title text is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (video != null) {
                imageStatic = video.getImageStatic();
                titleText = video.getTitleText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The whole StaticImage object is passed on, and the adapter decides how to load it.
            ImageBindingAdapter.setImage(this.mboundView1, imageStatic);
            TextBindingAdapter.setText(this.mboundView2, titleText);
        }
    }
}

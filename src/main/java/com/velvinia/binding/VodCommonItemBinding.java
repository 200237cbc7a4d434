/*
 * Concrete binding for a poster-and-title row that shows a VodCommon's title and static image.
 * setVod stores the item and marks it dirty, and executeBindings later copies its title and image
 * into the two views. The dirtyFlags field, guarded by this object's lock, tells the two sides
 * what changed.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.VodCommon;
import com.text.TextBindingAdapter;

public final class VodCommonItemBinding extends ShelfVodSelectBinding {
    /**
     * Bit 0x1 means the vod changed and 0x2 means the first bind is still due; the constructor
     * replaces the -1 start with 0x2.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ShapeableImageView posterImage;

    @NonNull
    public final TextView titleText;

    public VodCommonItemBinding(@NonNull View rootView) {
        super(null, 0, rootView);
        // Three slots come back: 0 the root LinearLayout, 1 the poster, 2 the title.
        final Object[] bindings = mapBindings(null, rootView, 3, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.posterImage = (ShapeableImageView) bindings[1];
        this.posterImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(rootView);
        synchronized(this) {
            // Only the first-bind bit is set, so the first pass binds even if setVod is never
            // called, giving a null title and image.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the bound item variable
        if (4 == variableId) {
            setVod((VodCommon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a setVod arriving mid-pass sets them
            // again and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String TitleVodCommonGet = null;
        VodCommon vodValue = this.mVod;
        StaticImage imageStaticGet = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vodValue != null) {
                    // read vod.Title
                    TitleVodCommonGet = vodValue.getTitle();
                    // read vod.getImageStatic()
                    imageStaticGet = vodValue.getImageStatic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.setImageStatic(this.posterImage, imageStaticGet);
            TextBindingAdapter.setText(this.titleText, TitleVodCommonGet);
        }
    }

    @Override
    public void setVod(@Nullable VodCommon vod) {
        this.mVod = vod;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

}

/*
 * Data binding for a video card: an item layout that carries the url, a cover image, three corner
 * labels and a title. setVariable accepts only id 4: it stores the VodCommon in vod, sets dirty
 * bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the object lock.
 * If either low bit was set, it reads every field of vod, works out which labels to show and
 * pushes all values through the binding adapters. The constructor sets bit 0x2 so the first pass
 * runs even before a vod is set.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.b.bk.BKTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class VodCardBinding extends ItemVodBlockBinding  {

    // dirty flags: 0x1 = vod changed, 0x2 = everything invalidated
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final ShapeableImageView coverImage;
    @NonNull
    public final BKTextView topLeftLabel;
    @NonNull
    public final BKTextView topRightLabel;
    @NonNull
    public final BKTextView bottomLabel;
    @NonNull
    public final TextView titleLabel;

    public VodCardBinding(@NonNull View root) {
        // mapBindings is asked for six views. The private constructor reads indices 0 to 5 in this
        // order: item layout, cover, top-left, top-right, bottom label, title.
        this(root, mapBindings(null, root, 6, null, null));
    }
    private VodCardBinding(View root, Object[] bindings) {
        super(null, 0, root);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.coverImage = (ShapeableImageView) bindings[1];
        this.coverImage.setTag(null);
        this.topLeftLabel = (BKTextView) bindings[2];
        this.topLeftLabel.setTag(null);
        this.topRightLabel = (BKTextView) bindings[3];
        this.topRightLabel.setTag(null);
        this.bottomLabel = (BKTextView) bindings[4];
        this.bottomLabel.setTag(null);
        this.titleLabel = (TextView) bindings[5];
        this.titleLabel.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Replaces the all-ones start value with the full-invalidation bit, which
                // executeBindings treats the same as a vod change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the vod variable
        if (4 == variableId) {
            // Any other type passed with id 4 fails this cast with ClassCastException.
            this.vod = (com.solrenix.film.video.data.VodCommon) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            // Lets registered property callbacks know that variable 4 changed, before the rebind
            // runs.
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step keeps a setVariable that arrives mid-pass
            // from being lost.
            mDirtyFlags = 0;
        }
        boolean bottomLabelVisible = false;
        java.lang.String vodBottomLabel = null;
        java.lang.String vodTopRightLabel = null;
        boolean topRightLabelVisible = false;
        com.solrenix.film.video.data.VodCommon vod = this.vod;
        boolean topLeftLabelVisible = false;
        java.lang.String vodTopLeftLabel = null;
        com.c.data.StaticImage vodImageStatic = null;
        java.lang.String vodTitle = null;
        java.lang.String vodUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When vod is null, every value stays null, so all three labels count as visible
                // below.
                if (vod != null) {
                    // read vod.bottomLabel
                    vodBottomLabel = vod.getBottomLabel();
                    // read vod.topRightLabel
                    vodTopRightLabel = vod.getTopRightLabel();
                    // read vod.topLeftLabel
                    vodTopLeftLabel = vod.getTopLeftLabel();
                    // read vod.title
                    vodTitle = vod.getTitle();
                    // read vod.imageStatic
                    vodImageStatic = vod.getImageStatic();
                    // read vod.url
                    vodUrl = vod.getUrl();
                }
            // A label is hidden only for a non-null empty string: "" gives false, while null or
            // "HD" gives true.
            bottomLabelVisible = !(vodBottomLabel != null && vodBottomLabel.isEmpty());
            topRightLabelVisible = !(vodTopRightLabel != null && vodTopRightLabel.isEmpty());
            topLeftLabelVisible = !(vodTopLeftLabel != null && vodTopLeftLabel.isEmpty());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The url is set on the whole item layout, not on the title or the cover.
            com.app.adapter.ViewBindingAdapter.setUrl(this.itemLayout, vodUrl);
            com.image.ImageBindingAdapter.setImage(this.coverImage, vodImageStatic);
            com.text.TextBindingAdapter.setText(this.topLeftLabel, vodTopLeftLabel);
            com.app.adapter.ViewBindingAdapter.setVisible(this.topLeftLabel, topLeftLabelVisible);
            com.text.TextBindingAdapter.setText(this.topRightLabel, vodTopRightLabel);
            com.app.adapter.ViewBindingAdapter.setVisible(this.topRightLabel, topRightLabelVisible);
            com.text.TextBindingAdapter.setText(this.bottomLabel, vodBottomLabel);
            com.app.adapter.ViewBindingAdapter.setVisible(this.bottomLabel, bottomLabelVisible);
            com.text.TextBindingAdapter.setText(this.titleLabel, vodTitle);
        }
    }
}

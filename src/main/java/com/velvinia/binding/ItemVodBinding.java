/*
 * Binds a Vod7 onto a container, an image, a corner label and a title. setVariable writes the
 * inherited vod field and sets dirty bit 0x1, and the constructor sets bit 0x2. executeBindings
 * snapshots and clears the flags under the lock, reads title, topRightLabel, imageStatic and url,
 * then applies them through the view, image and text adapters. The label's visibility flag is
 * derived from whether its text is empty.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.Vod7;
import com.text.TextBindingAdapter;
import com.app.adapter.ViewBindingAdapter;

public final class ItemVodBinding extends ItemVod7Binding {

    public final LinearLayout vodItemDefaultContainer;
    public final ShapeableImageView imageView;
    public final BKTextView labelView;
    public final TextView titleView;

    public ItemVodBinding(View root) {
        // Four tagged views fill slots 0 to 3, and the constructor assigns them to the container,
        // image, label and title fields.
        this(root, mapBindings(null, root, 4, null, null));
    }
    private ItemVodBinding(View root, Object[] bindings) {
        super(null, 0, root);
        this.vodItemDefaultContainer = (LinearLayout) bindings[0];
        this.vodItemDefaultContainer.setTag(null);
        this.imageView = (ShapeableImageView) bindings[1];
        this.imageView.setTag(null);
        this.labelView = (BKTextView) bindings[2];
        this.labelView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The first rebind runs with bit 0x2 alone, which is inside the 0x3 mask, so every adapter
        // is applied once.
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // A value of a type other than Vod7 with id 4 throws ClassCastException before the
            // flags change.
            this.vod = (Vod7) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags inside the same lock as the read means a concurrent setVariable
            // is not lost.
            mDirtyFlags = 0;
        }
        boolean vodTopRightLabelIsNotEmpty = false;
        java.lang.String vodUrl = null;
        boolean vodTopRightLabelIsEmpty = false;
        java.lang.String vodTitle = null;
        StaticImage vodImageStatic = null;
        Vod7 vod = this.vod;
        java.lang.String vodTopRightLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (vod != null) {
                    // read vod.title
                    vodTitle = vod.getTitle();
                    // read vod.topRightLabel
                    vodTopRightLabel = vod.getTopRightLabel();
                    // read vod.imageStatic
                    vodImageStatic = vod.getImageStatic();
                    // read vod.url
                    vodUrl = vod.getUrl();
                }


                // A null label skips this check, so isEmpty stays false and the label is flagged
                // visible. For example, "" gives false, while null or "abc" gives true.
                if (vodTopRightLabel != null) {
                    // read vod.topRightLabel.isEmpty()
                    vodTopRightLabelIsEmpty = vodTopRightLabel.isEmpty();
                }
            // read !vod.topRightLabel.isEmpty()
            vodTopRightLabelIsNotEmpty = !vodTopRightLabelIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.bindUrl(this.vodItemDefaultContainer, vodUrl);
            // The image view receives the static image through loadStaticImage; a null vod passes
            // null.
            ImageBindingAdapter.loadStaticImage(this.imageView, vodImageStatic);
            TextBindingAdapter.setText(this.labelView, vodTopRightLabel);
            ViewBindingAdapter.setVisible(this.labelView, vodTopRightLabelIsNotEmpty);
            TextBindingAdapter.setText(this.titleView, vodTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

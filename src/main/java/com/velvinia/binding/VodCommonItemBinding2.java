/*
 * Binds one VOD item to a poster card: the root link, the poster image, three corner labels and a
 * title. setVariable with id 4 stores the item and sets bit 0x1, and the constructor sets the
 * full-refresh bit 0x2. executeBindings reads all of the item's values, works out each label's
 * visibility from its text, and applies them. Text is set before visibility for each label, and
 * the dirty bits are cleared under the lock at the start of every pass.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.adapter.ViewBindingAdapter;
import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.text.TextBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.VodCommon;
import androidx.databinding.ViewDataBinding;

public final class VodCommonItemBinding2 extends VodListItemBinding2 {

    public final LinearLayout mboundView0;
    public final ShapeableImageView mPosterImage;
    public final BKTextView mTopLeftLabel;
    public final BKTextView mTopRightLabel;
    public final BKTextView mBottomLabel;
    public final TextView mTitleView;

    public long mDirtyFlags = -1L;

    public VodCommonItemBinding2(View root) {
        // Six slots: 0 root, 1 poster, 2 top-left label, 3 top-right label, 4 bottom label, 5
        // title.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, null));
    }

    private VodCommonItemBinding2(View root, Object[] bindings) {
        // No binding component and zero observable local fields; the superclass keeps the root.
        super(null, 0, root);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mPosterImage = (ShapeableImageView) bindings[1];
        this.mPosterImage.setTag(null);
        this.mTopLeftLabel = (BKTextView) bindings[2];
        this.mTopLeftLabel.setTag(null);
        this.mTopRightLabel = (BKTextView) bindings[3];
        this.mTopRightLabel.setTag(null);
        this.mBottomLabel = (BKTextView) bindings[4];
        this.mBottomLabel.setTag(null);
        this.mTitleView = (TextView) bindings[5];
        this.mTitleView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 0x2 makes the first pass bind all views before an item is set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            // Writes the inherited item field directly, then marks bit 0x1 and schedules a rebind.
            this.item = (VodCommon) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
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
            // A change arriving during the pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        VodCommon item = this.item;
        String bottomLabel = null;
        String topRightLabel = null;
        String topLeftLabel = null;
        String title = null;
        StaticImage imageStatic = null;
        String url = null;
        boolean bottomLabelVisible = false;
        boolean topRightLabelVisible = false;
        boolean topLeftLabelVisible = false;

        // With a null item every string stays null, so all three labels are visible with null
        // text, and the link URL and image are null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                bottomLabel = item.getBottomLabel();
                topRightLabel = item.getTopRightLabel();
                topLeftLabel = item.getTopLeftLabel();
                title = item.getTitle();
                imageStatic = item.getImageStatic();
                url = item.getUrl();
            }
            // a label is hidden only when it is an empty string
            bottomLabelVisible = !(bottomLabel != null ? bottomLabel.isEmpty() : false);
            topRightLabelVisible = !(topRightLabel != null ? topRightLabel.isEmpty() : false);
            topLeftLabelVisible = !(topLeftLabel != null ? topLeftLabel.isEmpty() : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The root's link URL comes from getUrl; what it does with the URL is decided by
            // ViewBindingAdapter.setLinkUrl.
            ViewBindingAdapter.setLinkUrl(this.mboundView0, url);
            ImageBindingAdapter.setImage(this.mPosterImage, imageStatic);
            TextBindingAdapter.setText(this.mTopLeftLabel, topLeftLabel);
            // Visibility is applied right after the text for each label, using the flag computed
            // from that same text.
            ViewBindingAdapter.setVisible(this.mTopLeftLabel, topLeftLabelVisible);
            TextBindingAdapter.setText(this.mTopRightLabel, topRightLabel);
            ViewBindingAdapter.setVisible(this.mTopRightLabel, topRightLabelVisible);
            TextBindingAdapter.setText(this.mBottomLabel, bottomLabel);
            ViewBindingAdapter.setVisible(this.mBottomLabel, bottomLabelVisible);
            // The title has no visibility binding and is always given the item's title, or null.
            TextBindingAdapter.setText(this.mTitleView, title);
        }
    }
}

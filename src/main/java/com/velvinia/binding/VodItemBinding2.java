/*
 * Binds one VOD shelf item with a cover, a title and three optional labels. The constructor stores
 * six views from slots 0 to 5, clears their tags and marks an initial bind, and setVariable stores
 * the VodCommon value and marks bit 0x1. executeBindings reads the labels, title, image and url,
 * and works out a visibility flag for each label from whether its text is empty. It then writes
 * text, visibility, image and url through the shared adapters.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.VodCommon;

public final class VodItemBinding2 extends ItemShelfVodBinding  {

    // views
    public final LinearLayout rootLayout;
    public final ShapeableImageView cover;
    public final BKTextView leftLabel;
    public final BKTextView rightLabel;
    public final BKTextView subTitle;
    public final TextView title;

    public VodItemBinding2(View root) {
        // Six slots and no id table: root, cover, then the left, right and bottom labels, then the
        // title.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, null));
    }
    private VodItemBinding2(View root, Object[] bindings) {
        super(null, 0, root);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cover = (ShapeableImageView) bindings[1];
        this.cover.setTag(null);
        this.leftLabel = (BKTextView) bindings[2];
        this.leftLabel.setTag(null);
        this.rightLabel = (BKTextView) bindings[3];
        this.rightLabel.setTag(null);
        this.subTitle = (BKTextView) bindings[4];
        this.subTitle.setTag(null);
        this.title = (TextView) bindings[5];
        this.title.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Only bit 0x2 at first, so the first pass writes all views even when no item is
                // ever set.
                mDirtyFlags = 0x2L;
        }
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
        // Id 4 sets the item, marks bit 0x1 and requests a rebind; any other id returns false.
        if (4 == variableId) {
            this.mVodCommon = (VodCommon) variable;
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
            // Flags are swapped out under the lock, so an item set during this pass schedules
            // another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vodCommonTopRightLabel = null;
        StaticImage vodCommonImageStatic = null;
        String vodCommonTopLeftLabel = null;
        String vodCommonBottomLabel = null;
        String vodCommonTitle = null;
        String vodCommonUrl = null;
        boolean vodCommonTopLeftLabelVisible = false;
        boolean vodCommonTopRightLabelVisible = false;
        boolean vodCommonBottomLabelVisible = false;
        // The field is read once into this local, so one pass uses a single item even if
        // setVariable replaces the field meanwhile.
        VodCommon VodCommon = mVodCommon;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all six values null. Every label's visibility flag then comes
                // out true with null text, and the cover and url adapters get null.
                if (VodCommon != null) {
                    // read vodCommon.bottomLabel
                    vodCommonBottomLabel = VodCommon.getBottomLabel();
                    // read vodCommon.topRightLabel
                    vodCommonTopRightLabel = VodCommon.getTopRightLabel();
                    // read vodCommon.topLeftLabel
                    vodCommonTopLeftLabel = VodCommon.getTopLeftLabel();
                    // read vodCommon.title
                    vodCommonTitle = VodCommon.getTitle();
                    // read vodCommon.imageStatic
                    vodCommonImageStatic = VodCommon.getImageStatic();
                    // read vodCommon.url
                    vodCommonUrl = VodCommon.getUrl();
                }

                // a missing label counts as not empty
                boolean vodCommonBottomLabelIsEmpty = vodCommonBottomLabel != null ? vodCommonBottomLabel.isEmpty() : false;
                boolean vodCommonTopRightLabelIsEmpty = vodCommonTopRightLabel != null ? vodCommonTopRightLabel.isEmpty() : false;
                boolean vodCommonTopLeftLabelIsEmpty = vodCommonTopLeftLabel != null ? vodCommonTopLeftLabel.isEmpty() : false;

                // Worked through: a bottomLabel of "" gives false for subTitle, a topLeftLabel of
                // "VIP" gives true, and a null topRightLabel also gives true.
                vodCommonBottomLabelVisible = !vodCommonBottomLabelIsEmpty;
                vodCommonTopRightLabelVisible = !vodCommonTopRightLabelIsEmpty;
                vodCommonTopLeftLabelVisible = !vodCommonTopLeftLabelIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The url goes on the root layout, and the cover is set through setCoverImage.
            com.app.adapter.ViewBindingAdapter.setUrl(this.rootLayout, vodCommonUrl);
            com.image.ImageBindingAdapter.setCoverImage(this.cover, vodCommonImageStatic);
            // Left, right and bottom labels each get their text and then their visibility; the
            // title gets text only, with no visibility toggle here.
            com.text.TextBindingAdapter.setText(this.leftLabel, vodCommonTopLeftLabel);
            com.app.adapter.ViewBindingAdapter.setVisible(this.leftLabel, vodCommonTopLeftLabelVisible);
            com.text.TextBindingAdapter.setText(this.rightLabel, vodCommonTopRightLabel);
            com.app.adapter.ViewBindingAdapter.setVisible(this.rightLabel, vodCommonTopRightLabelVisible);
            com.text.TextBindingAdapter.setText(this.subTitle, vodCommonBottomLabel);
            com.app.adapter.ViewBindingAdapter.setVisible(this.subTitle, vodCommonBottomLabelVisible);
            com.text.TextBindingAdapter.setText(this.title, vodCommonTitle);
        }
    }
    // dirty flags: 0x1 = vodCommon changed, 0x2 = initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Pushes the fields of a Vod9 item into eight views of an info row: a date label, a cover image,
 * three labels, a title and a view shown only for id "0". setVariable stores the item and marks it
 * dirty, requestRebind schedules a pass, and executeBindings reads and clears the dirty bits under
 * the object lock before touching any view. The constructor marks the binding dirty once, so the
 * first pass runs even if no item is ever set; in that case every text is null.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.bk.BKTextView;
import androidx.databinding.ViewDataBinding;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.Vod9;

public final class VodInfoItemBinding extends ItemVod9Binding {

    /**
     * Bit 0x1 means the item changed and bit 0x2 forces the first full pass; the -1 start value is
     * replaced in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final com.google.android.material.imageview.ShapeableImageView mboundView2;
    public final com.b.bk.BKTextView mboundView3;
    public final com.b.bk.BKTextView mboundView4;
    public final com.b.bk.BKTextView mboundView5;
    public final com.b.bk.BKTextView mboundView6;
    public final android.widget.TextView mboundView7;

    /**
     * mapBindings collects the eight tagged views into slots 0 to 7 of the array that the private
     * constructor reads.
     */
    public VodInfoItemBinding(View root) {
        // the views are mapped before the base constructor runs
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, null));
    }

    private VodInfoItemBinding(View root, Object[] bindings) {
        super(null, 0, root);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.b.bk.BKTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.b.bk.BKTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.b.bk.BKTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.b.bk.BKTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x2, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 4 is accepted; any other id returns false so the caller knows this
        // binding did not take it.
        if (4 == variableId) {
            this.vod = (Vod9) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that a setVariable running during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Vod9 vod = this.vod;
        java.lang.String vodBottomLabel = null;
        java.lang.String vodId = null;
        boolean vodSelected = false;
        StaticImage vodImageStatic = null;
        java.lang.String vodUrl = null;
        boolean vodBottomLabelIsEmpty = false;
        java.lang.String vodTitle = null;
        boolean vodTopLeftLabelIsEmpty = false;
        boolean vodIdEqual0 = false;
        java.lang.String vodDateLabel = null;
        boolean vodIdNotEqual0 = false;
        java.lang.String vodTopLeftLabel = null;
        java.lang.String vodTopRightLabel = null;
        boolean vodTopRightLabelIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (vod != null) {
                vodBottomLabel = vod.getBottomLabel();
                vodTopRightLabel = vod.getTopRightLabel();
                vodTopLeftLabel = vod.getTopLeftLabel();
                vodDateLabel = vod.getDateLabel();
                vodSelected = vod.getSelected();
                vodTitle = vod.getTitle();
                vodId = vod.getId();
                vodImageStatic = vod.getImageStatic();
                vodUrl = vod.getUrl();
            }
            // A null label is treated as not empty, so its view stays visible with null text; only
            // an empty string hides it. For example, "" gives isEmpty true and setVisible false,
            // while null gives setVisible true.
            vodBottomLabelIsEmpty = vodBottomLabel != null ? vodBottomLabel.isEmpty() : false;
            vodTopRightLabelIsEmpty = vodTopRightLabel != null ? vodTopRightLabel.isEmpty() : false;
            vodTopLeftLabelIsEmpty = vodTopLeftLabel != null ? vodTopLeftLabel.isEmpty() : false;
            // A null id counts as not "0": it makes vodIdNotEqual0 true and vodIdEqual0 false, so
            // the image and title show and the alternate view stays hidden.
            vodIdNotEqual0 = !"0".equals(vodId);
            vodIdEqual0 = "0".equals(vodId);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.app.adapter.ViewBindingAdapter.setSelected(this.mboundView0, vodSelected);
            com.app.adapter.ViewBindingAdapter.setUrl(this.mboundView0, vodUrl);
            com.text.TextBindingAdapter.setText(this.mboundView1, vodDateLabel);
            com.app.adapter.ViewBindingAdapter.setVisible(this.mboundView2, vodIdNotEqual0);
            com.image.ImageBindingAdapter.setImageStatic(this.mboundView2, vodImageStatic);
            com.text.TextBindingAdapter.setText(this.mboundView3, vodTopLeftLabel);
            com.app.adapter.ViewBindingAdapter.setVisible(this.mboundView3, !vodTopLeftLabelIsEmpty);
            com.text.TextBindingAdapter.setText(this.mboundView4, vodTopRightLabel);
            com.app.adapter.ViewBindingAdapter.setVisible(this.mboundView4, !vodTopRightLabelIsEmpty);
            com.text.TextBindingAdapter.setText(this.mboundView5, vodBottomLabel);
            com.app.adapter.ViewBindingAdapter.setVisible(this.mboundView5, !vodBottomLabelIsEmpty);
            // An item with id "0" swaps roles: the cover image and title are hidden and this view
            // is shown instead.
            com.app.adapter.ViewBindingAdapter.setVisible(this.mboundView6, vodIdEqual0);
            com.text.TextBindingAdapter.setText(this.mboundView7, vodTitle);
            com.app.adapter.ViewBindingAdapter.setVisible(this.mboundView7, vodIdNotEqual0);
        }
    }
}

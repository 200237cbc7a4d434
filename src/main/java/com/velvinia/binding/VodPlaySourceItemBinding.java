/*
 * Shows one play source in a row: the source's name as text, its selected state, and its ban flag
 * as the row's activated state. setVariable stores the item under variable id 4 and marks bit 0x1.
 * The constructor marks bit 0x2 so one pass runs at start, and executeBindings copies and clears
 * those bits under the object lock before applying values.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.data.VodPlaySourcesItem;

public final class VodPlaySourceItemBinding extends VodSourcePopupBinding {

    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView mboundView1;

    /**
     * mapBindings gathers the two tagged views, the frame and the text, into slots 0 and 1.
     */
    public VodPlaySourceItemBinding(View root) {
        // the views are mapped before the base constructor runs
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private VodPlaySourceItemBinding(View root, Object[] bindings) {
        super(null, 0, root);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        synchronized(this) {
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
        // Ids other than 4 are refused with false.
        if (4 == variableId) {
            this.mSourceItem = (VodPlaySourcesItem) variable;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrenix.film.video.data.VodPlaySourcesItem sourceItem = mSourceItem;
        boolean sourceItemIsBan = false;
        java.lang.String sourceItemName = null;
        boolean sourceItemSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no item the defaults apply: the name is null, and both selected and activated
            // are false.
            if (sourceItem != null) {
                sourceItemIsBan = sourceItem.isBan();
                sourceItemName = sourceItem.getName();
                sourceItemSelected = sourceItem.getSelected();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The ban flag drives setActivated, separate from the selected state set on the next
            // line, so a source can be both banned and selected.
            this.mboundView0.setActivated(sourceItemIsBan);
            com.app.adapter.ViewBindingAdapter.setSelected(this.mboundView0, sourceItemSelected);
            com.text.TextBindingAdapter.setText(this.mboundView1, sourceItemName);
        }
    }
}

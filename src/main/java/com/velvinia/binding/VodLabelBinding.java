/*
 * Binds one VOD label item to a single BKTextView that is both the root and the bound view.
 * setVariable with id 4 stores the item and sets bit 0x1. executeBindings clears the dirty bits
 * under the lock, then sets the label's name as the text and its URL as the link.
 */
package com.velvinia.binding;

import android.view.View;

import com.b.bk.BKTextView;
import com.text.TextBindingAdapter;
import com.app.adapter.ViewBindingAdapter;
import com.solrenix.film.video.data.VodLabelItem;
import androidx.databinding.ViewDataBinding;

public final class VodLabelBinding extends ItemVodDetailLabelBinding {

    public final BKTextView mboundView0;

    public long mDirtyFlags = -1L;

    public VodLabelBinding(View root) {
        // A single slot: index 0 is the root text view.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private VodLabelBinding(View root, Object[] bindings) {
        super(null, 0, root);
        this.mboundView0 = (BKTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 0x2 makes the first pass apply both bindings with no item set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            // Stores into the inherited field directly, then marks bit 0x1 so the next pass
            // rebinds.
            this.mItem = (VodLabelItem) variable;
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
            mDirtyFlags = 0;
        }
        String name = null;
        String url = null;
        VodLabelItem item = mItem;

        // A null item leaves the name and URL null, and both are still passed to the adapters.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                name = item.getName();
                url = item.getUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.mboundView0, name);
            // The same view receives both the text and the link URL.
            ViewBindingAdapter.setLinkUrl(this.mboundView0, url);
        }
    }
}

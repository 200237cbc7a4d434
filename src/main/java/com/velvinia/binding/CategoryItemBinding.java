/*
 * Binds one category entry whose whole layout is a single text view held in slot 0. setVariable
 * stores the category item and marks bit 0x1. executeBindings copies the item's text and url onto
 * that same view. The dirty flags, read and cleared under the instance lock, record whether the
 * initial bind (0x2) or an item change (0x1) is waiting.
 */
package com.velvinia.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.b.bk.BKTextView;
import com.solrenix.film.video.data.VodCategory1;

public final class CategoryItemBinding extends VodCategoryItemBinding  {

    // views
    public final BKTextView categoryText;

    public CategoryItemBinding(View root) {
        // One slot and no id table: slot 0 is the root, which is also the category text view.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }
    private CategoryItemBinding(View root, Object[] bindings) {
        super(null, 0, root);
        this.categoryText = (BKTextView) bindings[0];
        this.categoryText.setTag(null);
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
        boolean variableSet = true;
        // Only id 4 is taken; other ids return false without touching the item.
        if (4 == variableId) {
            this.item = (VodCategory1) variable;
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
        // Swapping the flags out under the lock lets an item set during this pass queue another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemText = null;
        VodCategory1 Item = item;
        String itemUrl = null;

        // Either bit triggers the pass. A null item sends null text and a null url to both
        // adapters on the same view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    // read item.text
                    itemText = Item.getText();
                    // read item.url
                    itemUrl = Item.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.text.TextBindingAdapter.setText(this.categoryText, itemText);
            com.app.adapter.ViewBindingAdapter.setUrl(this.categoryText, itemUrl);
        }
    }
    // dirty flags: 0x1 = item changed, 0x2 = initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

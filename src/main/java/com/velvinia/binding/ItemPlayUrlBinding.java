/*
 * Binds one play-URL entry to a row that shows its name and reflects its selected state. Setting
 * the item marks bit 0 dirty and asks the data binding library to rebind. executeBindings then
 * takes and clears the dirty bits under the object lock, reads the item and pushes both values to
 * the views. The constructor sets bit 1 so that the first pass runs even if no item is ever set.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.text.TextBindingAdapter;
import com.solrenix.film.video.data.PlayUrlItem;
import com.app.adapter.ViewBindingAdapter;

public final class ItemPlayUrlBinding extends ItemVodBitratePopupBinding {
    // bit 0: item changed, bit 1: initial bind
    public long mDirtyFlags = -1L;
    public final FrameLayout container;
    public final TextView nameText;

    public ItemPlayUrlBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemPlayUrlBinding(View root, Object[] bindings) {
        super(null, 0, root);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is accepted; any other id returns false and leaves the flags and the
        // item unchanged.
        if (4 == variableId) {
            this.mPlayUrlItem = (PlayUrlItem) variable;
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
        boolean ItemSelected = false;
        java.lang.String ItemName = null;
        // The flags are copied and zeroed inside the lock. A setVariable that lands during this
        // pass therefore sets its bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlayUrlItem Item = mPlayUrlItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the container is set to not selected and the name text is set
                // to null.
                if (Item != null) {
                    // read Item.selected
                    ItemSelected = Item.isSelected();
                    // read Item.name
                    ItemName = Item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setSelected(this.container, ItemSelected);
            TextBindingAdapter.setText(this.nameText, ItemName);
        }
    }
}

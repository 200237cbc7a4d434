/*
 * Binds one play-URL item to a two-view row: the root frame's selected state and a name text. The
 * constructor requests a full refresh; setVariable with id 4 stores the item and sets bit 0x1.
 * executeBindings then clears the dirty bits under the lock and applies isSelected and getName.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.adapter.ViewBindingAdapter;
import com.text.TextBindingAdapter;
import com.solrenix.film.video.data.PlayUrlItem;
import androidx.databinding.ViewDataBinding;

public final class PlayUrlBinding extends ItemVodBitrateDialogBinding {

    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public PlayUrlBinding(View root) {
        // Two slots: 0 is the root frame kept here and 1 is the name text handed to the
        // superclass.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private PlayUrlBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 0x2 makes the first executeBindings pass apply both bindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            // Stores into the inherited field directly, then marks bit 0x1 so the next pass
            // rebinds.
            this.mPlayUrlItem = (PlayUrlItem) variable;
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
            // Clearing under the lock means a change arriving mid-pass leaves a new bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        boolean selected = false;
        PlayUrlItem playUrlItem = mPlayUrlItem;
        String name = null;

        // A null item leaves selected false and name null, so the row is shown unselected with
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (playUrlItem != null) {
                selected = playUrlItem.isSelected();
                name = playUrlItem.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setSelected(this.mboundView0, selected);
            TextBindingAdapter.setText(this.nameView, name);
        }
    }
}

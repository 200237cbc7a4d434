/*
 * Binds one CinemaPlayUrlItem row of the cinema source dialog. Dirty bit 0x2 from the constructor
 * or bit 0x1 from setVariable makes executeBindings read the name, tips and selected values. It
 * then applies the selected state to the row root and sets the two text views. The subtitle view
 * receives the tips text, and its visibility flag depends on whether tips is empty.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.b.bk.BKTextView;
import com.solrenix.film.video.data.CinemaPlayUrlItem;
import com.text.TextBindingAdapter;
import com.app.adapter.ViewBindingAdapter;

public final class ItemCinemaPlayUrlBinding extends CinemaSourceDialogBinding {

    public final RelativeLayout mboundView0;

    public ItemCinemaPlayUrlBinding(View root) {
        // Three slots; slot 0 is the root RelativeLayout kept in mboundView0, and the other two go
        // to the base class.
        this(root, mapBindings(null, root, 3, null, null));
    }
    private ItemCinemaPlayUrlBinding(View root, Object[] bindings) {
        super(root
            , (BKTextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Bit 0x2 makes the first executeBindings apply every value, even with no item
                // set.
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
        // Only variable id 4 is stored; a value of another type with that id throws
        // ClassCastException before any flag changes.
        if (4 == variableId) {
            this.mPlayUrlItem = (CinemaPlayUrlItem) variable;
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
            // Snapshot and reset happen under one lock, so a change made during binding is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        boolean playUrlItemSelected = false;
        boolean playUrlItemTipsIsNotEmpty = false;
        java.lang.String playUrlItemName = null;
        boolean playUrlItemTipsIsEmpty = false;
        java.lang.String playUrlItemTips = null;
        CinemaPlayUrlItem playUrlItem = mPlayUrlItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (playUrlItem != null) {
                    // read playUrlItem.tips
                    playUrlItemTips = playUrlItem.getTips();
                    // read playUrlItem.name
                    playUrlItemName = playUrlItem.getName();
                    // read playUrlItem.selected
                    playUrlItemSelected = playUrlItem.getSelected();
                }


                // A null tips string skips this check, so isEmpty stays false and the subtitle is
                // flagged visible. For example, "" gives false, while null or "abc" gives true.
                if (playUrlItemTips != null) {
                    // read playUrlItem.tips.isEmpty()
                    playUrlItemTipsIsEmpty = playUrlItemTips.isEmpty();
                }
            // read !playUrlItem.tips.isEmpty()
            playUrlItemTipsIsNotEmpty = !playUrlItemTipsIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, selected defaults to false and both texts are set to null.
            ViewBindingAdapter.setSelected(this.mboundView0, playUrlItemSelected);
            TextBindingAdapter.setText(this.subtitleText, playUrlItemTips);
            ViewBindingAdapter.setVisible(this.subtitleText, playUrlItemTipsIsNotEmpty);
            TextBindingAdapter.setText(this.titleText, playUrlItemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Data binding for one selectable list row driven by a Doh item, made of the row container, its
 * name text and a check mark. setVariable stores the item, marks it dirty and calls requestRebind,
 * which schedules executeBindings. executeBindings copies and clears the dirty flags under the
 * lock, then pushes the item's selected state and name onto the views.
 */
package com.jalnenor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.bk.BKTextView;
import com.bindadapter.ViewStateAdapter;
import com.c.data.Doh;
import androidx.databinding.ViewDataBinding;
import com.text.TextBindingAdapter;

public final class DohItemBinding extends DohItemBindingBase {
    /**
     * Bit 0x1 means the item changed and bit 0x2 forces the first full bind; the starting value of
     * -1 marks everything dirty until the constructor narrows it to 0x2.
     */
    public long dirtyFlags = -1L;
    public final BKTextView checkMark;
    public final LinearLayout container;

    public DohItemBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    // views: [0] container, [1] name text, [2] check mark
    private DohItemBinding(final View root, final Object[] views) {
        super(root, (TextView) views[1]);
        this.container = (LinearLayout)views[0];
        this.container.setTag(null);
        this.checkMark = (BKTextView)views[2];
        this.checkMark.setTag(null);
        this.nameView.setTag(null);
        this.setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object item) {
        // Only variable ID 4 is accepted; any other ID returns false, telling the framework that
        // the variable does not belong to this layout.
        if (4 == variableId) {
            this.item = (Doh) item;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Doh item = this.item;
        long n3;
        boolean selected = false;
        String name = null;
        // With flags 0x2 and no item, the views are still written, but with selected false and a
        // null name.
        if ((n3 = (dirtyFlags & 0x3L)) != 0L && item != null) {
            selected = item.isSelected();
            name = item.getName();
        }
        if (n3 != 0L) {
            ViewStateAdapter.setSelectedState(this.container, selected);
            ViewStateAdapter.setVisible(this.checkMark, selected);
            TextBindingAdapter.setText(this.nameView, name);
        }
    }
}

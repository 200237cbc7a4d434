/*
 * Data binding for a domain row that shows a LineItem's name, its selected state, a check icon and
 * a loading icon. setVariable stores the item and sets dirty bit 0x1. executeBindings takes and
 * clears the flags under the lock, reads the item, and updates all four views when bit 0x1 or 0x2
 * is set.
 */
package com.jalnenor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bindadapter.ViewStateAdapter;
import com.c.data.LineItem;
import androidx.databinding.ViewDataBinding;
import com.text.TextBindingAdapter;

public final class LineItemBinding extends DomainLineBinding {
    /**
     * Starts at -1, which sets every bit; the constructor replaces it with 0x2 to request the
     * initial bind.
     */
    public long dirtyFlags = -1L;
    public final ImageView checkIcon;
    public final LinearLayout container;
    public final ImageView loadingIcon;

    public LineItemBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    // views: [0] container, [1] name text, [2] check icon, [3] loading icon
    private LineItemBinding(final View root, final Object[] views) {
        super(root, (TextView) views[1]);
        this.container = (LinearLayout)views[0];
        this.container.setTag(null);
        this.checkIcon = (ImageView)views[2];
        this.checkIcon.setTag(null);
        this.loadingIcon = (ImageView)views[3];
        this.loadingIcon.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (4 == n) {
            this.item = (LineItem)o;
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
        final LineItem item = this.item;
        long n3;
        boolean loading = false;
        boolean selected = false;
        String name = null;
        if ((n3 = (dirtyFlags & 0x3L)) != 0L && item != null) {
            selected = item.isSelected();
            name = item.getName();
            loading = item.isLoading();
        }
        // The check icon gets true only when the row is selected and not loading. Bits 0x8 and 0x4
        // are local markers for the selected and unselected branches, and b3 is computed only on
        // the selected branch. Example: with selected true and loading true, b3 is false, so the
        // check icon gets false and the loading icon gets true.
        boolean b3 = false;
        if (n3 != 0L) {
            if (selected) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            b3 = !loading;
        }
        boolean b4 = false;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            b4 = (selected && b3);
        }
        // All four views are written together whenever bit 0x1 or 0x2 was set, so a new item
        // replaces every earlier value.
        if (n3 != 0L) {
            ViewStateAdapter.setSelectedState(this.container, selected);
            ViewStateAdapter.setVisible(this.checkIcon, b4);
            ViewStateAdapter.setVisible(this.loadingIcon, loading);
            TextBindingAdapter.setText(this.nameView, name);
        }
    }
}

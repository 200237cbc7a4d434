/*
 * Binds one customer-service list item to an ItemKeFu, writing the item's url to the root layout
 * and its name to the label on each pass. The arrow image has no binding tag, so it is found by id
 * through a static table. A constructor bit forces a first full pass, and setVariable adds a bit
 * for each new item. executeBindings takes and clears the bits under the instance lock before
 * writing the views.
 */
package com.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.text.TextBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.app.adapter.ViewBindingAdapter;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.ItemKeFu;

/**
 * 客服
 */
public final class KefuItemBinding extends KefuItemBinding2 {

    /**
     * Maps views without binding tags to slots by id. img_arrow fills slot 2 of the array that
     * mapBindings returns.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_arrow, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;

    public KefuItemBinding(@NonNull final View root_) {
        // Three slots: 0 is the root layout, 1 is the label passed to the superclass, and 2 is the
        // arrow taken from sViewsWithIds.
        this(root_, ViewDataBinding.mapBindings(null, root_, 3, null, sViewsWithIds));
    }

    private KefuItemBinding(View root_, Object[] bindings) {
        super(root_, (TextView) bindings[1]);
        // the arrow is mapped but not kept
        ImageView arrowImage = (ImageView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.kefuLabel.setTag(null);
        setRootTag(root_);
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask tested in executeBindings, so the first pass runs
            // with no item set and passes nulls to both views.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean dirty = true;
        // Only id 4 stores the item and schedules a rebind. Other ids return false and leave the
        // flags alone.
        if (4 == variableId) {
            mKefu = (ItemKeFu) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else dirty = false;

        return dirty;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ItemKeFu itemKeFu = this.mKefu;
        String url = null;
        String name = null;

        // A null item leaves url and name null, and the pass below still runs on them. Clearing
        // the item therefore pushes nulls to both adapters instead of keeping the old values.
        if (0 != (dirtyFlags & 0x3L) && itemKeFu != null) {
            name = itemKeFu.getName();
            url = itemKeFu.getUrl();
        }

        if (0 != (dirtyFlags & 0x3L)) {
            ViewBindingAdapter.bindUrl(rootLayout, url);
            TextBindingAdapter.setText(kefuLabel, name);
        }
    }
}

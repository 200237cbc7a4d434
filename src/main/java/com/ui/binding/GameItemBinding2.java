/*
 * Binds one game entry to a row made of a RelativeLayout root, an image and a name text.
 * setVariable stores the item and marks it dirty, and executeBindings later copies the item's
 * image, event link and name into those views. mDirtyFlags is shared state guarded by the object's
 * lock. Bit 0x1 means the item changed and bit 0x2 means the first pass after construction is
 * still due. Any set bit makes hasPendingBindings report true.
 */
package com.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.image.ImageBindingAdapter;
import com.text.TextBindingAdapter;
import com.c.data.StaticImage;
import androidx.databinding.ViewDataBinding;
import com.solrenix.film.sb.data.ItemGame;
import com.app.adapter.ViewBindingAdapter;

public final class GameItemBinding2 extends GameItemBinding {

    public long mDirtyFlags;
    public final android.widget.RelativeLayout rootLayout;
    public final TextView nameView;

    public GameItemBinding2(View view) {
        // mapBindings collects three views by slot: slot 0 is the root, slot 1 is the image handed
        // to the parent class and slot 2 is the name text.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private GameItemBinding2(View view, Object[] bindings) {
        super(view, (com.google.android.material.imageview.ShapeableImageView) bindings[1]);
        this.mDirtyFlags = -1L;

        this.imageView.setTag(null);

        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(view);

        // Setting bit 0x2 before requestRebind makes the first pass write to the views even when
        // no item has been set yet.
        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    // variable id 4 is the bound game
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z = true;
        if (4 == variableId) {
            this.mItem = (ItemGame) value;
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        StaticImage imageStatic = null;
        long dirty;
        ItemGame item;

        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String name = null;
        String eventUrl = null;
        item = this.mItem;
        // With a null item all three values stay null and are still pushed to the views, so the
        // views are written with nulls.
        if ((dirty & 0x3) != 0 && item != null) {
            name = item.getName();
            eventUrl = item.getGameEvent();
            imageStatic = item.getImageStatic();
        }
        if ((dirty & 3) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, imageStatic);
            ViewBindingAdapter.setUrl(this.rootLayout, eventUrl);
            TextBindingAdapter.setText(this.nameView, name);
        }
    }
}

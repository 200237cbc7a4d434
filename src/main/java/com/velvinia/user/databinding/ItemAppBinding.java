/*
 * Binds one AppItem to a row made of a container, an avatar image and a title, as the concrete
 * subclass of AppItemBinding. setVariable stores the item and marks it dirty, and executeBindings
 * later copies the item's title, image URL and URL into the views through binding adapters. A long
 * of dirty bits is read and cleared under the object's lock and decides whether a bind pass has
 * work: the constructor sets bit 0x2 and each setVariable sets bit 0x1.
 */
package com.velvinia.user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.adapter.ViewBindingAdapter;
import com.c.data.AppItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.text.TextBindingAdapter;
import androidx.databinding.ViewDataBinding;

public final class ItemAppBinding extends AppItemBinding {

    public final LinearLayout lytContainer;
    public final ShapeableImageView imgAvatar;
    public final TextView txtTitle;
    /**
     * Bit 0x1 means a new item was set, and bit 0x2 means the initial bind is still pending.
     */
    public long mDirtyFlags;


    public ItemAppBinding(View rootView) {
        // mapBindings fills a three-slot array, with the container in slot 0, the avatar in slot 1
        // and the title in slot 2.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 3, null, null));
    }

    // The views are mapped before the base constructor runs
    private ItemAppBinding(View rootView, Object[] bindings) {
        super(null, 0, rootView);
        this.mDirtyFlags = -1L;
        this.lytContainer = (LinearLayout) bindings[0];
        this.lytContainer.setTag(null);
        this.imgAvatar = (ShapeableImageView) bindings[1];
        this.imgAvatar.setTag(null);
        this.txtTitle = (TextView) bindings[2];
        this.txtTitle.setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            // Leaves the initial bit set so that the first executeBindings still runs if no item
            // is ever set, binding null values.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is handled; any other id leaves the state unchanged and returns
        // false.
        if (4 == variableId) {
            this.appItem = (AppItem) variable;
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
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared together under the lock, so a setVariable that
            // arrives during a bind sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        String imageUrl = null;
        String url = null;
        AppItem appItem = this.appItem;

        // Either bit triggers a full bind. For example, the flags are 0x2 after construction, 2 &
        // 3 = 2, and with no item set the views receive a null URL, image and title.
        long or = dirtyFlags & 3L;
        if (or != 0) {

            if (appItem != null) {
                title = appItem.getTitle();
                imageUrl = appItem.getImageUrl();
                url = appItem.getUrl();
            }
        }

        if (or != 0) {
            ViewBindingAdapter.bindUrl(this.lytContainer, url);
            ImageBindingAdapter.loadImage(this.imgAvatar, imageUrl);
            TextBindingAdapter.setText(this.txtTitle, title);
        }
    }
}

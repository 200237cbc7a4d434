/*
 * Binds a UserMenuItem to an icon, a badge and a title, as the concrete subclass of
 * ItemUserMenuHorBinding. setVariable stores the item and sets dirty bit 0x1, and the constructor
 * sets bit 0x2. executeBindings takes and clears the bits under the lock; if either bit is set, it
 * works out whether the icon and the badge are visible and pushes every value through binding
 * adapters.
 */
package com.velvinia.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.adapter.ViewBindingAdapter;
import com.b.bk.BKTextView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.user.data.UserMenuItem;
import com.text.TextBindingAdapter;
import androidx.databinding.ViewDataBinding;

public final class ItemUserMenuBinding extends ItemUserMenuHorBinding {

    public final ImageView imgIcon;
    public final BKTextView txtBadge;
    public final TextView txtTitle;
    public long mDirtyFlags;

    public ItemUserMenuBinding(View rootView) {
        // mapBindings fills four slots: the root LinearLayout in slot 0, then the icon, badge and
        // title in slots 1 to 3.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, null, null));
    }

    // The views are mapped before the base constructor runs
    private ItemUserMenuBinding(View rootView, Object[] bindings) {
        super(null, 0, rootView);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.imgIcon = (ImageView) bindings[1];
        this.imgIcon.setTag(null);
        this.txtBadge = (BKTextView) bindings[2];
        this.txtBadge.setTag(null);
        this.txtTitle = (TextView) bindings[3];
        this.txtTitle.setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            // The initial bit makes the first bind run even when no item has been set.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is handled; other ids return false and leave the state unchanged.
        if (4 == variableId) {
            this.userMenuItem = (UserMenuItem) variable;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String badgeText = null;
        int imageIcon = 0;
        int badge = 0;
        String title = null;
        boolean showIcon = false;
        UserMenuItem menuItem = this.userMenuItem;
        boolean showBadge = false;

        // Either bit triggers a bind, so both a new item and the initial pass go through the same
        // path.
        long or = dirtyFlags & 3L;
        if (or != 0) {

            if (menuItem != null) {
                title = menuItem.getTitle();
                badge = menuItem.getBadge();
                badgeText = menuItem.getBadgeText();
                imageIcon = menuItem.getImageIcon();
            }

            // The badge shows only for a positive count, and the icon only for a nonzero resource.
            // For example, badge 3 with icon 0 shows the badge text and hides the icon. A null
            // item leaves both values at 0, which hides both.
            showBadge = badge > 0;
            showIcon = imageIcon != 0;
        }

        if (or != 0) {
            // The resource is set even when it is 0, and visibility is applied after it.
            ImageBindingAdapter.setImageRes(this.imgIcon, imageIcon);
            ViewBindingAdapter.setVisible(this.imgIcon, showIcon);
            TextBindingAdapter.setText(this.txtBadge, badgeText);
            ViewBindingAdapter.setVisible(this.txtBadge, showBadge);
            TextBindingAdapter.setText(this.txtTitle, title);
        }
    }
}

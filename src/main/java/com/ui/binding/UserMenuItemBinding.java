/*
 * Binds one member-centre menu row to a UserMenuItem by setting the icon from its resource id and
 * the title from its text. The arrow layout and arrow image have no binding tags, so they are
 * found by id through a static table. Dirty bits set in the constructor and in setVariable, read
 * and cleared under the instance lock, decide whether executeBindings writes the two views.
 */
package com.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.text.TextBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.b.bk.BKFrameLayout;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.UserMenuItem;

/**
 * 会员中心菜单项
 */
public final class UserMenuItemBinding extends ItemGameUserMenuBinding {

    /**
     * Maps untagged views to slots by id: lyt_arrow to slot 3 and img_arrow to slot 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_arrow, 3);
        sViewsWithIds.put(R.id.img_arrow, 4);
    }

    // views
    @NonNull
    public final TextView titleText;
    // variables
    public long dirtyFlags = -1L;

    public UserMenuItemBinding(@NonNull final View root_) {
        // Five slots: 0 is the root RelativeLayout, 1 is the icon, 2 is the title, and 3 and 4 are
        // the arrow views from sViewsWithIds.
        this(root_, ViewDataBinding.mapBindings(null, root_, 5, null, sViewsWithIds));
    }

    private UserMenuItemBinding(View root_, Object[] bindings) {
        // Only the icon goes to the superclass. The title text is kept as this class's own field.
        super(root_, (ImageView) bindings[1]);
        // the arrow views are mapped but not kept
        ImageView arrowImage = (ImageView) bindings[4];
        // Slot 3 must hold a BKFrameLayout, or the cast throws ClassCastException during
        // construction.
        BKFrameLayout arrowLayout = (BKFrameLayout) bindings[3];
        // views
        this.menuIcon.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root_);
        synchronized (this) {
            // The initial bit 0x2 is inside the 0x3 mask, so the first pass runs before any menu
            // item is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean dirty = true;
        // Only variable id 4 is accepted. Other ids return false and leave the flags unchanged.
        if (4 == variableId) {
            mMenuItem = (UserMenuItem) variable;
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
            // Reading and clearing the flags under the lock means a menu item set during this pass
            // is marked again for the next one.
            this.dirtyFlags = 0;
        }

        UserMenuItem menuItem = this.mMenuItem;
        String titleValue = null;
        int imageIcon = 0;

        // With no menu item, the title stays null and the icon resource id stays 0, and both are
        // still written below.
        if (0 != (dirtyFlags & 0x3L) && menuItem != null) {
            titleValue = menuItem.getTitle();
            imageIcon = menuItem.getImageIcon();
        }

        if (0 != (dirtyFlags & 0x3L)) {
            ImageView view = menuIcon;
            // Throws if menuIcon is null, naming the parameter "view", before setImageResource is
            // called.
            Intrinsics.checkNotNullParameter(view, "view");
            view.setImageResource(imageIcon);
            TextBindingAdapter.setText(titleText, titleValue);
        }
    }
}

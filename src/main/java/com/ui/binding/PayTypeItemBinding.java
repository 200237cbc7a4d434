/*
 * Binds one payment-method list item to a PayType. Each pass sets the icon from the type's
 * resource id, marks the row selected, and shows the method's name. The check mark has no binding
 * tag and is found by id through a static table. Dirty bits set in the constructor and in
 * setVariable decide whether executeBindings writes the views, and the bits are only touched under
 * the instance lock.
 */
package com.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvanex.Logger2;
import com.text.TextBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.PayType;

/**
 * 支付方式
 */
public final class PayTypeItemBinding extends ItemPayTypeBinding {

    /**
     * Maps untagged views to slots by id. txt_check fills slot 3 of the four-slot array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_check, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;

    public PayTypeItemBinding(@NonNull final View root_) {
        // Four slots: 0 is the root layout, 1 is the icon, 2 is the name text, and 3 is the check
        // mark found by id.
        this(root_, ViewDataBinding.mapBindings(null, root_, 4, null, sViewsWithIds));
    }

    private PayTypeItemBinding(View root_, Object[] bindings) {
        // The check mark is cast to ImageView, so the view with id txt_check must be an ImageView
        // even though its id reads like a text view.
        super(root_, (ShapeableImageView) bindings[1], (TextView) bindings[2]);
        // the check mark is mapped but not kept
        ImageView checkView = (ImageView) bindings[3];
        this.typeIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeName.setTag(null);
        setRootTag(root_);
        synchronized (this) {
            // The initial bit 0x2 lies inside the 0x3 mask, so the first pass runs before any pay
            // type is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean dirty = true;
        // Only id 4 is accepted. Any other id returns false without touching the flags.
        if (4 == variableId) {
            mPayType = (PayType) variable;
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
            // Clearing the flags inside the lock means a pay type set during the pass is marked
            // again and picked up by the next pass.
            this.dirtyFlags = 0;
        }

        PayType payType = this.mPayType;
        String typeNameValue = null;
        int typeResId = 0;
        boolean selected = false;

        // With no pay type, the name stays null, the resource id stays 0, and selected stays
        // false. The row is therefore shown unselected with those defaults.
        if (0 != (dirtyFlags & 0x3L) && payType != null) {
            typeNameValue = payType.getName();
            typeResId = payType.getTypeResId();
            selected = payType.getSelected();
        }

        if (0 != (dirtyFlags & 0x3L)) {
            // image
            Logger2.setImageResource(typeIcon, typeResId);

            // 设置当前项
            rootLayout.setSelected(selected);

            TextBindingAdapter.setText(typeName, typeNameValue);
        }
    }
}

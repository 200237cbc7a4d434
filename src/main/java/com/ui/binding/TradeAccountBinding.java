/*
 * Binds one bank-account row to a TradeAccount. It shows one of two image views depending on
 * whether the account has data, writes the logo, the name texts and the rate text, and hides the
 * two optional texts when they are empty. The layout is mapped into eight slots, and five views go
 * to the superclass. A dirty-bit scheme, guarded by the instance lock, decides whether
 * executeBindings rewrites the views.
 */
package com.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.text.TextBindingAdapter;
import com.app.adapter.ViewBindingAdapter;
import com.solrenix.film.sb.data.TradeAccount;

/**
 * 银行账号
 */
public final class TradeAccountBinding extends TradeWayItemBinding {

    // views
    @NonNull
    public final ImageView mboundView6;
    @NonNull
    public final ImageView mboundView7;
    // variables
    public long dirtyFlags = -1L;

    public TradeAccountBinding(@NonNull final View root_) {
        // Eight slots, all found through binding tags, so no id table is needed.
        this(root_, ViewDataBinding.mapBindings(null, root_, 8, null, null));
    }

    private TradeAccountBinding(View root_, Object[] bindings) {
        // Slots 1 to 5 are handed to the superclass in the order 1, 5, 3, 2, 4. That order must
        // match the parameter order of the superclass constructor.
        super(root_, (ShapeableImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[4]);
        this.logoImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root_);
        synchronized (this) {
            // Bit 0x2 makes the first pass run with every value at its default.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean dirty = true;
        // Only id 4 stores the account and schedules a rebind. Other ids return false.
        if (4 == variableId) {
            mAccount = (TradeAccount) variable;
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
            // The flags are read and cleared under one lock, so an account set during this pass is
            // kept for the next one.
            this.dirtyFlags = 0;
        }

        TradeAccount account = this.mAccount;
        boolean dataEmpty = false;
        boolean dataEmpty2 = false;
        int typeResId = 0;
        String cardNameTxtValue = null;
        String statusTextValue = null;
        boolean cardEmpty = false;
        String typeAccountTxtValue = null;
        boolean hasData = false;
        String typeName = null;

        // With a null account, hasData stays false and every text stays null. mboundView6 is then
        // shown and both optional texts are visible with no content.
        if (0 != (dirtyFlags & 0x3L)) {
            if (account != null) {
                hasData = account.getHasData();
                cardNameTxtValue = account.getCardNameTxt();
                typeAccountTxtValue = account.getTypeAccountTxt2();
                statusTextValue = account.getChargeRateTxt();
                typeName = account.getTypeName();
                typeResId = account.getTypeResId();
            }

            dataEmpty = !hasData;

            if (cardNameTxtValue != null) cardEmpty = cardNameTxtValue.isEmpty();

            if (statusTextValue != null) dataEmpty2 = statusTextValue.isEmpty();

            // After this inversion, cardEmpty actually means "show the amount". For "" it becomes
            // false and the text is hidden. For null or any non-empty text it becomes true and the
            // text is shown. dataEmpty2 follows the same rule for the rate text.
            cardEmpty = !cardEmpty;
            dataEmpty2 = !dataEmpty2;
        }

        if (0 != (dirtyFlags & 0x3L)) {
            // image
            ImageBindingAdapter.setImage(logoImage, typeResId);

            // view
            ViewBindingAdapter.setVisible(mboundView6, dataEmpty);
            ViewBindingAdapter.setVisible(mboundView7, hasData);

            // The type name is written to statusText, while the charge-rate text goes to
            // subtitleText further down.
            TextBindingAdapter.setText(statusText, typeName);
            TextBindingAdapter.setText(titleText, typeAccountTxtValue);

            TextBindingAdapter.setText(amountText, cardNameTxtValue);
            ViewBindingAdapter.setVisible(amountText, cardEmpty);
            TextBindingAdapter.setText(subtitleText, statusTextValue);
            ViewBindingAdapter.setVisible(subtitleText, dataEmpty2);
        }
    }
}

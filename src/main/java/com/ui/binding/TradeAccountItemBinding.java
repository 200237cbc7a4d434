/*
 * Binds a TradeAccount to a selectable account card that has an icon, three texts and two marker
 * images. setVariable with id 4 stores the account and sets bit 0x1 of mDirtyFlags, and the
 * constructor sets 0x2 for the first pass. executeBindings takes and clears the bits under the
 * object's lock, then derives selection, marker visibility and rate visibility from the account.
 * The views come from a seven-slot array: slots 1 to 4 go to the parent class and slots 0, 5 and 6
 * go to the fields here.
 */
package com.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.text.TextBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.image.ImageBindingAdapter;
import com.solrenix.film.sb.data.TradeAccount;
import com.app.adapter.ViewBindingAdapter;

public final class TradeAccountItemBinding extends TradeWaySelectItemBinding  {

    public final androidx.constraintlayout.widget.ConstraintLayout accountCard;
    public final android.widget.ImageView checkIcon;
    public final android.widget.ImageView emptyIcon;
    public long mDirtyFlags;

    public TradeAccountItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, null));
    }

    private TradeAccountItemBinding(View view, Object[] bindings) {
        // The parent receives the image from slot 1 and the texts from slots 4, 3 and 2 in that
        // order; the parent's constructor decides which of nameText, detailText and labelText each
        // one becomes.
        super(view, (com.google.android.material.imageview.ShapeableImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;

        this.iconImage.setTag(null);

        this.accountCard = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.accountCard.setTag(null);

        this.emptyIcon = (android.widget.ImageView) bindings[5];
        this.emptyIcon.setTag(null);

        this.checkIcon = (android.widget.ImageView) bindings[6];
        this.checkIcon.setTag(null);

        this.nameText.setTag(null);
        this.detailText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);

        synchronized (this) {
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    // variable id 4 is the bound account
    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        if (4 == i) {
            this.mTradeAccount = (TradeAccount) obj;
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
        long dirtyFlags;
        TradeAccount account;
        boolean isSelected = false;
        boolean hasData = false;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String typeAccountTxt = null;
        String chargeRateTxt = null;
        String typeName = null;
        boolean chargeRateEmpty = false;
        account = this.mTradeAccount;
        // With no account, 0 is the resource id that setImageRes receives.
        int ivIcon = 0;
        if ((dirtyFlags & 0x3) != 0) {
            if (account != null) {
                hasData = account.getHasData();
                typeAccountTxt = account.getTypeAccountTxt();
                isSelected = account.isSelected();
                chargeRateTxt = account.getChargeRateTxt();
                typeName = account.getTypeName();
                ivIcon = account.getTypeResId();
            }
            // a missing rate text still counts as non-empty
            if (chargeRateTxt != null) {
                // Example: a rate text of "" gives chargeRateEmpty true, so false is passed for
                // detailText's visibility below, while "1%" leaves it false and passes true.
                chargeRateEmpty = chargeRateTxt.isEmpty();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdapter.setImageRes(this.iconImage, ivIcon);
            // The card's selected state mirrors isSelected, and it is false when there is no
            // account.
            this.accountCard.setSelected(isSelected);
            // emptyIcon and checkIcon get opposite flags, so exactly one of the pair is passed
            // true; without an account hasData is false, and emptyIcon is the one passed true.
            ViewBindingAdapter.setVisible(this.emptyIcon, !hasData);
            ViewBindingAdapter.setVisible(this.checkIcon, hasData);
            TextBindingAdapter.setText(this.nameText, typeAccountTxt);
            TextBindingAdapter.setText(this.detailText, chargeRateTxt);
            ViewBindingAdapter.setVisible(this.detailText, !chargeRateEmpty);
            TextBindingAdapter.setText(this.labelText, typeName);
        }
    }
}

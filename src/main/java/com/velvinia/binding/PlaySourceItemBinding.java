/*
 * Binds a VodPlaySourcesItem to a play-source row made of a root layout, a poster image and four
 * text views held by the superclass. Setting the item marks bit 0 and the constructor marks bit 1.
 * executeBindings takes and clears both bits under the lock, then reads the item. It derives
 * visibility flags from the ban state and from the tips and tag strings, and writes every view in
 * one block.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.text.TextBindingAdapter;
import com.solrenix.film.video.data.VodPlaySourcesItem;
import com.app.adapter.ViewBindingAdapter;

public final class PlaySourceItemBinding extends SourceDialogItemBinding {
    // bit 0: item changed, bit 1: initial bind
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView posterImage;

    public PlaySourceItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, null));
    }

    private PlaySourceItemBinding(View root, Object[] bindings) {
        // The text views at indices 4, 2, 1 and 3 go to the superclass in that order; the
        // nameText, sizeText, infoText and statusText fields used below come from there.
        super(root, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.posterImage = (ImageView) bindings[5];
        this.posterImage.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        this.infoText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            this.mItem = (VodPlaySourcesItem) variable;
            synchronized(this) {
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean ItemIsBan = false;
        boolean ItemIsBan1NegBan2 = false;
        java.lang.String ItemTotalText = null;
        java.lang.String ItemTips = null;
        boolean ItemTipsIsEmpty = false;
        java.lang.String ItemTag = null;
        boolean ItemTagIsEmpty = false;
        java.lang.String ItemName = null;
        boolean ItemTipsIsEmptyNegBan1 = false;
        boolean ItemSelected = false;
        boolean ItemTagIsEmptyNegBan = false;
        // Clearing the flags inside the lock keeps an item set mid-pass from being lost: it marks
        // bit 0 again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VodPlaySourcesItem Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every string null and both booleans false, so the row is
                // neither activated nor selected and the poster shows.
                if (Item != null) {
                    // read Item.totalText
                    ItemTotalText = Item.getTotalText();
                    // read Item.selected
                    ItemSelected = Item.getSelected();
                    // read Item.tips
                    ItemTips = Item.getTips();
                    // read Item.tag
                    ItemTag = Item.getTag();
                    // read Item.name
                    ItemName = Item.getName();
                    // read Item.isBan()
                    ItemIsBan = Item.isBan();
                }
                // read Item.tips.isEmpty()
                ItemTipsIsEmpty = ItemTips != null ? ItemTips.isEmpty() : false;
                // read Item.tag.isEmpty()
                ItemTagIsEmpty = ItemTag != null ? ItemTag.isEmpty() : false;

                // read !Item.isBan
                ItemIsBan1NegBan2 = !ItemIsBan;
                // read !Item.tips.isEmpty()
                ItemTipsIsEmptyNegBan1 = !ItemTipsIsEmpty;
                // read !Item.tag.isEmpty()
                ItemTagIsEmptyNegBan = !ItemTagIsEmpty;
        }
        // A null tips or tag counts as not empty, so its text view stays visible with null text;
        // only a zero-length string hides it.
        if ((dirtyFlags & 0x3L) != 0) {
            // Activated follows the ban flag directly, while the poster image is visible only when
            // the item is not banned.
            this.rootLayout.setActivated(ItemIsBan);
            ViewBindingAdapter.setSelected(this.rootLayout, ItemSelected);
            ViewBindingAdapter.setVisible(this.posterImage, ItemIsBan1NegBan2);
            // Text views are fed by item field, not by view name: tips go to nameText, tag to
            // sizeText, name to infoText and totalText to statusText.
            TextBindingAdapter.setText(this.nameText, ItemTips);
            ViewBindingAdapter.setVisible(this.nameText, ItemTipsIsEmptyNegBan1);
            TextBindingAdapter.setText(this.sizeText, ItemTag);
            ViewBindingAdapter.setVisible(this.sizeText, ItemTagIsEmptyNegBan);
            TextBindingAdapter.setText(this.infoText, ItemName);
            TextBindingAdapter.setText(this.statusText, ItemTotalText);
        }
    }
}

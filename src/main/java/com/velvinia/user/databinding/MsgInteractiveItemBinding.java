/*
 * Binds a MsgInteractiveItem to a message row made of an avatar, an unread background, a time
 * label and several text views. mapBindings collects the views into ten slots: six are handed to
 * the base class constructor and two are kept in fields here. setVariable stores the item and sets
 * dirty bit 0x1, and the constructor sets bit 0x2. executeBindings takes and clears the bits under
 * the lock, reads each value from the item once, and then pushes text, images and visibility
 * through binding adapters.
 */
package com.velvinia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.adapter.ViewBindingAdapter;
import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.user.R;
import com.solrenix.film.user.data.MsgInteractiveItem;
import com.text.TextBindingAdapter;
import androidx.databinding.ViewDataBinding;

public final class MsgInteractiveItemBinding extends MsgInteractiveItemBinding2 {

    /**
     * Maps the lyt_avatar view ID to slot 9 so that mapBindings places that view in the array. The
     * static block fills it once.
     */
    public static final SparseIntArray sIdMap = new SparseIntArray();
    public final BKFrameLayout lytBg;
    public final TextView txtTime;
    public long mDirtyFlags;

    static {
        sIdMap.put(R.id.lyt_avatar, 9);
    }

    public MsgInteractiveItemBinding(View rootView) {
        // Ten slots, 0 to 9, where slot 9 comes from sIdMap.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 10, null, sIdMap));
    }

    // The views are mapped first so they can be handed to the base constructor
    private MsgInteractiveItemBinding(View rootView, Object[] bindings) {
        // Slots 1, 8, 7, 3, 6 and 4 go to the base constructor in that order. Slots 2 and 5 fill
        // lytBg and txtTime below.
        super(rootView, (ShapeableImageView) bindings[1], (TextView) bindings[8], (TextView) bindings[7],
                (TextView) bindings[3], (BKTextView) bindings[6], (TextView) bindings[4]);
        // Slot 9 is read here, but no field keeps it.
        FrameLayout lytAvatar = (FrameLayout) bindings[9];
        this.mDirtyFlags = -1L;
        this.avatarImage.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.lytBg = (BKFrameLayout) bindings[2];
        this.lytBg.setTag(null);
        this.txtTime = (TextView) bindings[5];
        this.txtTime.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        this.statusText.setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            // The initial bit makes the first bind run without an item. In that case isRead stays
            // false, so lytBg is shown while every text is null and the optional views are hidden.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is handled; other ids return false and leave the state unchanged.
        if (4 == variableId) {
            this.item = (MsgInteractiveItem) variable;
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
            // The bits are copied and cleared together under the lock, so a setVariable that
            // arrives mid-bind sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        MsgInteractiveItem Item = this.item;
        boolean isRead = false;
        boolean showUnread = false;
        String refer = null;
        String avatar = null;
        String titleText = null;
        boolean showContent = false;
        String content = null;
        boolean showRefer = false;
        boolean showTitle = false;
        String nickname = null;
        String typeText = null;
        String createdAtText = null;

        // Either bit triggers a full bind of every view.
        long or = dirtyFlags & 3L;
        if (or != 0) {

            if (Item != null) {
                refer = Item.getRefer();
                avatar = Item.getAvatar();
                isRead = Item.isRead();
                titleText = Item.getTitleText();
                showContent = Item.getShowContent();
                content = Item.getContent();
                showRefer = Item.getShowRefer();
                showTitle = Item.getShowTitle();
                nickname = Item.getNickname();
                typeText = Item.getTypeText();
                createdAtText = Item.getCreatedAtText();
            }
            // the marker is shown for unread items
            showUnread = !isRead;
        }

        if (or != 0) {
            ImageBindingAdapter.loadImage(this.avatarImage, avatar);
            // For example, an item with isRead true hides lytBg, and an item with isRead false
            // shows it.
            ViewBindingAdapter.setVisible(this.lytBg, showUnread);
            TextBindingAdapter.setText(this.txtTime, createdAtText);
            TextBindingAdapter.setText(this.titleText, titleText);
            ViewBindingAdapter.setVisible(this.titleText, showTitle);
            // timeText shows the item's content, visible only when showContent is true. Likewise,
            // actionButton shows refer under showRefer, and titleText follows showTitle.
            TextBindingAdapter.setText(this.timeText, content);
            ViewBindingAdapter.setVisible(this.timeText, showContent);
            // subtitleText, statusText and txtTime receive text but no visibility binding in this
            // method.
            TextBindingAdapter.setText(this.subtitleText, nickname);
            TextBindingAdapter.setText(this.actionButton, refer);
            ViewBindingAdapter.setVisible(this.actionButton, showRefer);
            TextBindingAdapter.setText(this.statusText, typeText);
        }
    }
}

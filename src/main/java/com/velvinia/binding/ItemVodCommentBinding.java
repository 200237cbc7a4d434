/*
 * Binds a VodCommentItem onto a comment row made of several root views. The static sViewsWithIds
 * lets mapBindings place the delete button, which has an id but no binding tag, in slot 6.
 * setVariable forwards id 4 to setItem, which stores the item, sets dirty bit 0x1, notifies and
 * requests a rebind. executeBindings snapshots and clears the flags, then sets the like count,
 * avatar, nickname and content.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentItem;
import com.text.TextBindingAdapter;
import com.app.adapter.ViewBindingAdapter;

public final class ItemVodCommentBinding extends ViewVodCommentDetailBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.btn_delete to slot 6 so mapBindings can find that untagged view by its id.
        sViewsWithIds.put(R.id.btn_delete, 6);
    }
    public final ShapeableImageView mboundView1;
    public final TextView mboundView3;

    public ItemVodCommentBinding(View[] views) {
        // Built from an array of root views, and the first one becomes the binding root in the
        // super call.
        this(views, mapBindings(null, views, 7, null, sViewsWithIds));
    }
    private ItemVodCommentBinding(View[] views, Object[] bindings) {
        // Slots 4, 2 and 5 become the inherited nameView, containerView and contentView.
        super(views[0]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            );
        ImageView deleteButton = (ImageView) bindings[6];
        this.nameView.setTag(null);
        this.containerView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.contentView.setTag(null);
        // Tags every root in the array with this binding.
        setRootTag(views);
        synchronized(this) {
                // Bit 0x2 makes the first executeBindings apply every value before any item is
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // Routing through setItem means the generic id and the typed setter set the same flag
            // and send the same notification.
            setItem((VodCommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(VodCommentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Bit 0x1 was set just before this call, so the scheduled pass rereads all five item
        // values.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLikeCountText = null;
        java.lang.String itemAvatar = null;
        java.lang.String itemContent = null;
        java.lang.String itemNickname = null;
        boolean itemCanLikeX = false;
        VodCommentItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.canLikeX
                    itemCanLikeX = item.getCanLikeX();
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                    // read item.likeCountText
                    itemLikeCountText = item.getLikeCountText();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.nickname
                    itemNickname = item.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The view held in nameView receives the like-count text, and its visibility flag is
            // canLikeX. A null item gives it null text and false.
            TextBindingAdapter.setText(this.nameView, itemLikeCountText);
            ViewBindingAdapter.setVisible(this.nameView, itemCanLikeX);
            // Loads the avatar URL into slot 1; a null item passes null.
            ImageBindingAdapter.loadUrl(this.mboundView1, itemAvatar);
            TextBindingAdapter.setText(this.mboundView3, itemNickname);
            TextBindingAdapter.setText(this.contentView, itemContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

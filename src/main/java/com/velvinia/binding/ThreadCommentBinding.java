/*
 * Binds one thread comment item to a comment row built from several root views, with the delete
 * button found by ID. The constructor and invalidateAll both set the full-refresh bit 0x2, and
 * setItem or setVariable with id 4 sets bit 0x1. Either bit makes executeBindings read the like
 * text, like permission, avatar, nickname and content and push them into the views. mDirtyFlags is
 * read and written only inside synchronized(this), so each pass snapshots and clears the bits.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.adapter.ViewBindingAdapter;
import com.text.TextBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentItem;
import androidx.databinding.ViewDataBinding;

public final class ThreadCommentBinding extends ViewThreadCommentDetailBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is filled by looking up the btn_delete ID instead of a binding tag.
        sViewsWithIds.put(R.id.btn_delete, 6);
    }
    public final ShapeableImageView mboundView1;
    public final TextView mboundView3;

    public long mDirtyFlags = -1L;

    public ThreadCommentBinding(View[] roots) {
        // Seven slots: 0 to 5 come from tagged views and 6 from sViewsWithIds.
        this(roots, ViewDataBinding.mapBindings(null, roots, 7, null, sViewsWithIds));
    }

    private ThreadCommentBinding(View[] roots, Object[] bindings) {
        // The superclass receives slot 4 as nameView, slot 2 as containerView and slot 5 as
        // contentView; slots 1 and 3 are kept as fields here.
        super(roots[0], (TextView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[5]);
        ImageView deleteButton = (ImageView) bindings[6];
        this.nameView.setTag(null);
        this.containerView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.contentView.setTag(null);
        setRootTag(roots);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit the constructor also sets.
            mDirtyFlags = 2L;
        }
        // The assignment replaces any pending 0x1 bit, but 0x2 alone still passes the 0x3 mask, so
        // every view is rebound anyway.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            // Id 4 is routed through setItem so both entry points share the same dirty-bit
            // handling; other ids return false.
            setItem((ThreadCommentItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(ThreadCommentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing preserves a pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setItem during this pass sets a new bit and causes
            // another pass.
            mDirtyFlags = 0;
        }
        String likeCountText = null;
        String nickname = null;
        String content = null;
        String avatar = null;
        boolean canLikeX = false;
        ThreadCommentItem item = mItem;

        // With a null item the locals keep their defaults, so the adapters receive null strings
        // and canLikeX false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                canLikeX = item.getCanLikeX();
                avatar = item.getAvatar();
                likeCountText = item.getLikeCountText();
                content = item.getContent();
                nickname = item.getNickname();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // nameView carries the like-count text here, and its visibility follows getCanLikeX.
            TextBindingAdapter.setText(this.nameView, likeCountText);
            ViewBindingAdapter.setVisible(this.nameView, canLikeX);
            // The avatar URL is loaded through setImageUrl.
            ImageBindingAdapter.setImageUrl(this.mboundView1, avatar);
            TextBindingAdapter.setText(this.mboundView3, nickname);
            TextBindingAdapter.setText(this.contentView, content);
        }
    }
}

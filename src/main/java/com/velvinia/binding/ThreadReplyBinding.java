/*
 * Binds one reply to a thread comment onto a reply row made of several root views. Most values
 * come straight from the reply, but the avatar is read from its nested user object. The
 * constructor requests a full refresh, and setItem or setVariable with id 4 sets bit 0x1.
 * executeBindings clears the bits under the lock and applies the values, formatting the target
 * nickname through ViewUtils.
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
import com.views.ViewUtils;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.data.ThreadCommentUser;
import androidx.databinding.ViewDataBinding;

public final class ThreadReplyBinding extends ViewThreadCommentReplyBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is found through the btn_delete ID rather than a binding tag.
        sViewsWithIds.put(R.id.btn_delete, 6);
    }
    public final TextView mboundView3;
    public final TextView mboundView5;

    public long mDirtyFlags = -1L;

    public ThreadReplyBinding(View[] roots) {
        // Seven slots: 0 to 5 from tagged views and 6 from sViewsWithIds.
        this(roots, ViewDataBinding.mapBindings(null, roots, 7, null, sViewsWithIds));
    }

    private ThreadReplyBinding(View[] roots, Object[] bindings) {
        // The superclass receives slot 6 (the view found by ID), slot 4 as titleView and slot 1 as
        // avatarView; slots 3 and 5 are kept here.
        super(roots[0], (ImageView) bindings[6], (TextView) bindings[4], (ShapeableImageView) bindings[1]);
        this.titleView.setTag(null);
        this.avatarView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(roots);
        synchronized (this) {
            // Bit 0x2 makes the first pass bind every view even with no reply set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            // Delegates to setItem so both entry points mark bit 0x1 the same way.
            setItem((ThreadCommentReply) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(ThreadCommentReply Item) {
        this.mItem = Item;
        synchronized(this) {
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
            // Snapshot-and-clear under the lock keeps a concurrent setItem from being lost.
            mDirtyFlags = 0;
        }
        String likeCountText = null;
        String userAvatar = null;
        ThreadCommentUser itemUser = null;
        String content = null;
        String userTargetNickname = null;
        ThreadCommentReply item = mItem;
        boolean canLikeX = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                canLikeX = item.getCanLikeX();
                likeCountText = item.getLikeCountText();
                userTargetNickname = item.getUserTargetNickname();
                content = item.getContent();
                itemUser = item.getUser();
            }
            // This check sits outside the item check: with a null item, itemUser stays null; with
            // a reply whose user is null, userAvatar also stays null.
            if (itemUser != null) {
                userAvatar = itemUser.getAvatar();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // titleView carries the like-count text and is visible only when getCanLikeX is true.
            TextBindingAdapter.setText(this.titleView, likeCountText);
            ViewBindingAdapter.setVisible(this.titleView, canLikeX);
            // The avatar goes through setAvatarUrl, not the setImageUrl used by the comment
            // bindings.
            ImageBindingAdapter.setAvatarUrl(this.avatarView, userAvatar);
            // The target nickname is applied by ViewUtils.setTargetText rather than the plain text
            // adapter.
            ViewUtils.setTargetText(this.mboundView3, userTargetNickname);
            TextBindingAdapter.setText(this.mboundView5, content);
        }
    }
}

/*
 * Binds one article comment item to a comment row made of several root views. The constructor
 * collects the views by binding index, marks every binding dirty and schedules a rebind.
 * setComment, or setVariable with id 4, stores the item and sets dirty bit 0x1. executeBindings
 * later snapshots and clears the dirty bits and pushes the like text, avatar, nickname and content
 * into the views. mDirtyFlags is shared between callers, so every read and write of it happens
 * inside synchronized(this).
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
import com.solrenix.film.video.data.ArticleCommentItem;
import androidx.databinding.ViewDataBinding;

public final class ArticleCommentBinding extends ArticleCommentDetailBinding {

    /**
     * Maps the delete button's view ID to slot 6, so mapBindings finds that view by ID rather than
     * by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete, 6);
    }
    public final ShapeableImageView mboundView1;
    public final TextView mboundView3;

    /**
     * Bit 0x1 means the comment changed and bit 0x2 means a full refresh; the constructor replaces
     * this initial value with 2.
     */
    public long mDirtyFlags = -1L;

    public ArticleCommentBinding(View[] roots) {
        // Seven slots: indexes 0 through 5 come from tagged views and index 6 is the delete button
        // found through sViewsWithIds.
        this(roots, ViewDataBinding.mapBindings(null, roots, 7, null, sViewsWithIds));
    }

    private ArticleCommentBinding(View[] roots, Object[] bindings) {
        super(roots[0], (TextView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[5]);
        ImageView deleteButton = (ImageView) bindings[6];
        // Once mapBindings has filled the array the layout tags are no longer needed, so each
        // bound view's tag is reset to null.
        this.infoText.setTag(null);
        this.commentLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.contentText.setTag(null);
        setRootTag(roots);
        synchronized (this) {
            // Setting only bit 0x2 still passes the 0x3 mask in executeBindings, so the first pass
            // binds every view even before any comment is set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 is the only variable this binding accepts; any other id returns false so the caller
        // knows it was not handled.
        if (4 == variableId) {
            setComment((ArticleCommentItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setComment(ArticleCommentItem Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 refresh bit instead of replacing it.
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
            // Copying and zeroing under the lock means a setComment that arrives during this pass
            // sets a fresh bit and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String likeCountText = null;
        String nickname = null;
        String content = null;
        String avatar = null;
        ArticleCommentItem comment = mComment;
        boolean canLikeX = false;

        // With a null comment the locals keep their defaults, so the adapters receive null text, a
        // null avatar URL and false visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            if (comment != null) {
                canLikeX = comment.getCanLikeX();
                avatar = comment.getAvatar();
                likeCountText = comment.getLikeCountText();
                content = comment.getContent();
                nickname = comment.getNickname();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.infoText, likeCountText);
            // infoText carries the like-count text and is shown only when getCanLikeX is true.
            ViewBindingAdapter.setVisible(this.infoText, canLikeX);
            ImageBindingAdapter.setImageUrl(this.mboundView1, avatar);
            TextBindingAdapter.setText(this.mboundView3, nickname);
            TextBindingAdapter.setText(this.contentText, content);
        }
    }
}

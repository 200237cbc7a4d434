/*
 * Maps six view slots for a reply row and keeps a dirty-flag word. On each pass it shows the
 * reply's like-count text, that view's visibility, the author avatar, the reply-target nickname
 * and the content. setReply, or setVariable with id 4, stores the reply, sets bit 1 and requests a
 * rebind. The constructor seeds bit 2 so the first pass runs with no reply. Values reach the views
 * through the shared text, image and visibility adapters, plus ViewUtils for the formatted target
 * name.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentReply;
import com.solrenix.film.video.data.VideoCommentUser;
import com.text.TextBindingAdapter;
import com.views.ViewUtils;
import com.app.adapter.ViewBindingAdapter;

public final class VideoCommentReplyBinding extends ViewVideoCommentReplySubBinding {

    /**
     * Lets mapBindings place views found by resource id rather than by binding tag; it is filled
     * once in the static block.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textReplyTarget;

    public VideoCommentReplyBinding(View[] root) {
        // mapBindings fills 6 slots from these roots, and only root[0] becomes the superclass
        // root.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private VideoCommentReplyBinding(View[] root, Object[] bindings) {
        // Slot 5 becomes the ImageView, slot 3 contentView and slot 1 coverView in the superclass,
        // while slots 2 and 4 are kept in this class.
        super(root[0], (ImageView) bindings[5], (TextView) bindings[3], (ShapeableImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.contentView.setTag(null);
        this.coverView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.textReplyTarget = (TextView) bindings[2];
        this.textReplyTarget.setTag(null);
        this.textContent = (TextView) bindings[4];
        this.textContent.setTag(null);
        this.setRootTag(root);
        synchronized(this) {
            // Leaves only bit 2 set, so executeBindings runs once with every bound value null or
            // false.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.setReply((VideoCommentReply) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setReply(@Nullable VideoCommentReply Reply) {
        this.mReply = Reply;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VideoCommentUser user = null;
        VideoCommentReply currentReply = this.mReply;
        String coverUrl = null;
        long dirtyValue = dirtyFlags & 3L;
        String avatarUrl;
        boolean canLike = false;
        String textReplyTarget = null;
        String likeCountText = null;
        String content = null;
        // With a null reply, or a reply whose user is null, avatarUrl stays null and is still
        // passed to the image adapter.
        if (dirtyValue != 0L) {
            if (currentReply != null) {
                canLike = currentReply.getCanLikeX();
                textReplyTarget = currentReply.getReplyTargetNickname();
                likeCountText = currentReply.getLikeCountText();
                content = currentReply.getContent();
                user = currentReply.getUser();
            }

            if (user != null) {
                coverUrl = user.getAvatar();
            }

            // avatarUrl is assigned on both branches, so it is definitely set before the second
            // block reads it.
            avatarUrl = coverUrl;
        } else {
            avatarUrl = null;
        }

        if (dirtyValue != 0L) {
            // contentView receives both the like-count text and its visibility, which follows
            // canLike from the same reply.
            TextBindingAdapter.setText(this.contentView, likeCountText);
            ViewBindingAdapter.setVisible(this.contentView, canLike);
            ImageBindingAdapter.setImageUrl(this.coverView, avatarUrl);
            ViewUtils.setFormattedText(this.textReplyTarget, textReplyTarget);
            TextBindingAdapter.setText(this.textContent, content);
        }

    }

    static {
        // the delete button is bound through slot 5
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete, 5);
    }
}

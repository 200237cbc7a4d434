/*
 * Concrete data binding that copies one VideoCommentItem into a comment row's views. The
 * constructor maps the row's views by tag and by id, hands them to the superclass, and queues a
 * first full pass. setComment and setVariable store the comment, mark it dirty and ask for a
 * rebind. executeBindings takes and clears the dirty bits under the object's lock, reads the
 * comment once and writes text, visibility, an image URL and a text colour to the views.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.adapter.ViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentItem;
import com.text.TextBindingAdapter;

public final class VideoCommentItemBinding extends VideoCommentBinding {

    /**
     * Maps view ids to their slot in the bindings array; these five fill slots 6 to 10, found by
     * id rather than by layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final TextView userName;
    /**
     * Bit 0 means the comment changed and bit 1 means the first full pass; the constructor
     * replaces the initial -1 with 2.
     */
    public long _dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btn_delete, 6);
        sViewsWithIds.put(R.id.lyt_sub, 7);
        sViewsWithIds.put(R.id.lyt_reply, 8);
        sViewsWithIds.put(R.id.replies, 9);
        sViewsWithIds.put(R.id.btn_view_all, 10);
    }

    public VideoCommentItemBinding(@NonNull View[] views) {
        // Eleven slots: 0 to 5 come from tagged views in the layout, 6 to 10 from sViewsWithIds.
        this(views, ViewDataBinding.mapBindings(null, views, 11, null, sViewsWithIds));
    }

    private VideoCommentItemBinding(View[] views, Object[] bindings) {
        super(views[0], (ImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[10], (FrameLayout) bindings[0], (LinearLayout) bindings[2], (RelativeLayout) bindings[7], (RecyclerView) bindings[9], (TextView) bindings[5]);
        this.titleText.setTag(null);
        this.replyLayout.setTag(null);
        this.actionLayout.setTag(null);
        ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[1];
        this.avatar = shapeableImageView;
        shapeableImageView.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.userName = textView;
        textView.setTag(null);
        this.likeText.setTag(null);
        setRootTag(views);
        synchronized (this) {
            // Bit 1 makes the first executeBindings write every view before any comment is set;
            // with mComment null the texts and URL are null, both visibility flags false and the
            // colour comes from textSecondary.
            this._dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (4 == i) {
            setComment((VideoCommentItem) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setComment(@Nullable VideoCommentItem videoCommentItem) {
        this.mComment = videoCommentItem;
        synchronized (this) {
            // OR-ing under the lock keeps a change that arrives while executeBindings runs, so it
            // is bound on the next pass.
            this._dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this._dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        String userNickname;
        String content;
        boolean adminState;
        long flags;
        int contentColor;
        synchronized (this) {
            flags = this._dirtyFlags;
            // Reading and clearing in one synchronized block means any bit set after this point
            // triggers another pass instead of being lost.
            this._dirtyFlags = 0;
        }
        VideoCommentItem videoCommentItem = this.mComment;
        long commentDirty = flags & 3;
        String likeCountText = null;
        String avatarUrl = null;
        boolean canLikeX = false;
        if (!(commentDirty == 0 || videoCommentItem == null)) {
            canLikeX = videoCommentItem.getCanLikeX();
            avatarUrl = videoCommentItem.getAvatar();
            userNickname = videoCommentItem.getUserNickname();
            likeCountText = videoCommentItem.getLikeCountText();
            content = videoCommentItem.getContent();
            adminState = videoCommentItem.getAdminState();
        } else {
            userNickname = null;
            content = userNickname;
            adminState = false;
        }
        if (commentDirty != 0) {
            // Example: adminState true picks R.color.textPrimary and false picks
            // R.color.textSecondary; getColorFromResource turns that id into the colour int given
            // to likeText. Bits 8 and 4 only mark the branch in the local flags.
            if (adminState) {
                flags |= 8;
                contentColor = R.color.textPrimary;
            } else {
                flags |= 4;
                contentColor = R.color.textSecondary;
            }
            contentColor = getColorFromResource(this.likeText, contentColor);
        } else {
            contentColor = 0;
        }
        if ((flags & 3) != 0) {
            // titleText gets the like-count string and is visible only when canLikeX is true;
            // userName gets the nickname and is visible only when adminState is true; likeText
            // gets the content.
            TextBindingAdapter.setText(this.titleText, likeCountText);
            ViewBindingAdapter.setVisible(this.titleText, canLikeX);
            ImageBindingAdapter.setImageUrl(this.avatar, avatarUrl);
            TextBindingAdapter.setText(this.userName, userNickname);
            com.app.adapter.ViewBindingAdapter.setVisible(this.userName, adminState);
            TextBindingAdapter.setText(this.likeText, content);
            this.likeText.setTextColor(contentColor);
        }
    }
}

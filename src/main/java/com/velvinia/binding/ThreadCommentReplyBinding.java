/*
 * Binds a ThreadCommentReply to a reply row inflated through a ViewStub. The constructor maps the
 * views with mapBindings, clears their tags, sets the initial dirty value 2 and requests a rebind.
 * setCommentReply stores the reply, sets dirty bit 1 and requests another rebind. When either bit
 * is set, executeBindings takes and clears the flags under lock, then shows the like count and its
 * visibility, the author's avatar, the reply target and the content.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.reply.ReplyBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.solrenix.film.video.data.ThreadCommentUser;
import com.app.adapter.ViewBindingAdapter;

/** Binding for a reply of a thread comment. */
public final class ThreadCommentReplyBinding extends ThreadCommentReplySubBinding {

    /**
     * btn_delete has no binding expression and is placed in slot 5, the last of the six slots that
     * mapBindings fills.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.btn_delete, 5);
    }

    public long mDirtyFlags = -1L;

    public final TextView mboundView2;
    public final TextView mboundView4;

    /**
     * For ViewStub binding.
     * @param views Views within inflated layout.
     */
    public ThreadCommentReplyBinding(View[] views) {
        this(views, androidx.databinding.ViewDataBinding.mapBindings(null, views, 6, null, viewIdIndices));
    }

    private ThreadCommentReplyBinding(View[] views, Object[] bindings) {
        super(views[0],
                (ImageView) bindings[5],
                (TextView) bindings[3],
                (ShapeableImageView) bindings[1]);
        titleView.setTag(null);
        avatarView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        // Tags each root view in the array with this binding.
        this.setRootTag(views);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int var, Object object) {
        // 4 matches the id notified in setCommentReply. Any other id returns false.
        if (4 == var) {
            setCommentReply((ThreadCommentReply) object);
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (0 != this.mDirtyFlags) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Clearing the flags in the same lock as reading them lets a concurrent setCommentReply
        // set a new bit and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ThreadCommentReply reply = this.commentReply;
        // After construction the flags are 2, so the first pass runs with a null reply and hands
        // null values and a false canLikeX to the adapters.
        long changed = dirtyFlags & 3L;
        String likeCountText = null;
        boolean canLikeX = false;
        String replyTargetNickname;
        String content;
        String avatar;
        if (changed != 0L) {
            String userAvatar = null;
            ThreadCommentUser user;
            if (reply != null) {
                canLikeX = reply.getCanLikeX();
                replyTargetNickname = reply.getReplyTargetNickname();
                likeCountText = reply.getLikeCountText();
                content = reply.getContent();
                user = reply.getUser();
            } else {
                replyTargetNickname = null;
                user = null;
                likeCountText = null;
                content = null;
            }
            // The avatar is read only when the reply has a user. A reply without one passes a null
            // URL to loadUrl.
            if (user != null) {
                userAvatar = user.getAvatar();
            }
            avatar = userAvatar;
        } else {
            replyTargetNickname = null;
            content = null;
            canLikeX = false;
            avatar = null;
        }
        if (changed != 0L) {
            com.text.TextBindingAdapter.setText(this.titleView, likeCountText);
            // The like-count view's visibility follows canLikeX, whether or not its text is null.
            ViewBindingAdapter.setVisible(this.titleView, canLikeX);
            ImageBindingAdapter.loadUrl(this.avatarView, avatar);
            ReplyBindingAdapter.setReplyTarget(this.mboundView2, replyTargetNickname);
            com.text.TextBindingAdapter.setText(this.mboundView4, content);
        }
    }

    @Override
    public final void setCommentReply(ThreadCommentReply commentReply) {
        // Assigned before the dirty bit so the next pass sees the new reply.
        this.commentReply = commentReply;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        this.requestRebind();
    }
}

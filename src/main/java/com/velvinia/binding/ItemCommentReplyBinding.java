/*
 * Renders one VideoCommentReply. The constructor maps a seven-slot array built from several root
 * views. setReply, also reached through setVariable, stores the reply and flags it dirty, and
 * executeBindings pushes its like count, visibility, avatar, nickname and content onto the views.
 * dirtyFlags, guarded by the object's lock, uses 0x1 for a new reply and 0x2 for the initial bind,
 * and either bit makes the next pass rewrite all views.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.text.TextBindingAdapter;
import com.app.adapter.ViewBindingAdapter;

public final class ItemCommentReplyBinding extends VideoCommentReplyBinding2 {

    /**
     * Maps the btn_delete id to slot 6 of the bindings array, which the constructor passes to the
     * superclass as an ImageView.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.btn_delete, 6);
    }

    public long dirtyFlags;

    public final TextView nicknameText;

    public final TextView contentText;


    public ItemCommentReplyBinding(View[] vs) {
        // The 7 slots are used as follows: 0 and 2 are containers whose tags are cleared, 1, 4 and
        // 6 go to the superclass, and 3 and 5 become nicknameText and contentText.
        this(vs, ViewDataBinding.mapBindings(null, vs, 7, null, sViewIds));
    }

    private ItemCommentReplyBinding(View[] vs, Object[] bindings) {
        super(vs[0], (ImageView) bindings[6], (TextView) bindings[4], (ShapeableImageView) bindings[1]);
        dirtyFlags = -1;
        this.content.setTag(null);
        this.avatar.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        contentText = (TextView) bindings[5];
        this.contentText.setTag(null);
        // setRootTag receives every view in vs, while only vs[0] is handed to the superclass as
        // the root.
        setRootTag(vs);
        
        synchronized(this) {
                // Only the 0x2 bit remains, so the first executeBindings runs with a null reply
                // and binds every view from defaults.
                dirtyFlags = 0x2L;
        }
        requestRebind();

    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Delegating to setReply keeps the field, dirty bit, property notification and rebind
        // request in one place. Ids other than 4 return false.
        if (4 == variableId) {
            setReply((com.solrenix.film.video.data.VideoCommentReply) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        com.solrenix.film.video.data.VideoCommentUser replyUser = null;
        java.lang.String replyLikeCountText = null;
        java.lang.String replyUserTargetNickname = null;
        java.lang.String replyContent = null;

        com.solrenix.film.video.data.VideoCommentReply reply = this.reply;

        long dirtyFlagsLocal1 = dirtyFlagsLocal & 0x3L;
        boolean replyCanLikeX = false;
        java.lang.String replyUserAvatar = null;
        if (dirtyFlagsLocal1 != 0) {



                if (reply != null) {
                    // read reply.likeCountText
                    replyLikeCountText = reply.getLikeCountText();
                    // read reply.userTargetNickname
                    replyUserTargetNickname = reply.getUserTargetNickname();
                    // read reply.content
                    replyContent = reply.getContent();
                    // read reply.user
                    replyUser = reply.getUser();
                    // read reply.canLikeX
                    replyCanLikeX = reply.getCanLikeX();
                }

                // The avatar is read in a second step because user may be null even when reply is
                // not. Either null leaves replyUserAvatar null.
                if (replyUser != null) {
                    // read reply.user.avatar
                    replyUserAvatar = replyUser.getAvatar();
                }
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {

            // The view held in content shows the like-count text and is visible only when canLikeX
            // is true. With a null reply, canLikeX stays false and the view is hidden.
            TextBindingAdapter.setText(this.content, replyLikeCountText);
            ViewBindingAdapter.setVisible(this.content, replyCanLikeX);
            ImageBindingAdapter.setAvatar(this.avatar, replyUserAvatar);

            com.text.TextBindingAdapter.setText(this.nicknameText, replyUserTargetNickname);

            TextBindingAdapter.setText(this.contentText, replyContent);
        }
    }

    /**
     * The 0x1 bit is set under the lock before requestRebind, so the pass it schedules sees a
     * nonzero mask and rewrites all views.
     */
    @Override
    public final void setReply(com.solrenix.film.video.data.VideoCommentReply Reply) {
        this.reply = Reply;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}

/*
 * Binds a VodCommentReply onto a reply row made of several root views. sViewsWithIds lets
 * mapBindings place the untagged delete button in slot 6, which is passed to the base class.
 * setVariable forwards id 4 to setComment, which stores the reply, sets dirty bit 0x1, notifies
 * and rebinds. executeBindings reads the reply's own fields and the avatar of its nested user,
 * then applies them through the text, view and image adapters.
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
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.data.VodCommentUser;
import com.text.TextBindingAdapter;
import com.app.adapter.ViewBindingAdapter;

public final class ItemVodCommentReplyBinding extends ViewVodCommentReplyBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.btn_delete to slot 6, because that view has an id but no binding tag.
        sViewsWithIds.put(R.id.btn_delete, 6);
    }
    public final TextView mboundView3;
    public final TextView mboundView5;

    public ItemVodCommentReplyBinding(View[] views) {
        // mapBindings fills seven slots from all roots, and the first root becomes the binding
        // root.
        this(views, mapBindings(null, views, 7, null, sViewsWithIds));
    }
    private ItemVodCommentReplyBinding(View[] views, Object[] bindings) {
        // Slots 6, 4 and 1 go to the base class; slots 0 and 2 are only untagged, and slots 3 and
        // 5 are kept here.
        super(views[0]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (ShapeableImageView) bindings[1]
            );
        this.replyText.setTag(null);
        this.avatarImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags each root view with this binding.
        setRootTag(views);
        synchronized(this) {
                // Bit 0x2 makes the first pass apply every value, even with no comment set.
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
            // Goes through setComment, so both ways of setting the reply share one flag and notify
            // path.
            setComment((VodCommentReply) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setComment(VodCommentReply Comment) {
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Bit 0x1 is already set, so the scheduled pass rereads the whole reply.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentUserTargetNickname = null;
        java.lang.String commentUserAvatar = null;
        java.lang.String commentContent = null;
        VodCommentUser commentUser = null;
        VodCommentReply comment = this.comment;
        boolean commentCanLikeX = false;
        java.lang.String commentLikeCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null comment leaves every value at its default: null strings, a null user and
                // canLikeX false.
                if (comment != null) {
                    // read comment.canLikeX
                    commentCanLikeX = comment.getCanLikeX();
                    // read comment.likeCountText
                    commentLikeCountText = comment.getLikeCountText();
                    // read comment.userTargetNickname
                    commentUserTargetNickname = comment.getUserTargetNickname();
                    // read comment.content
                    commentContent = comment.getContent();
                    // read comment.user
                    commentUser = comment.getUser();
                }


                // The avatar comes from the nested user. A null comment or a null user leaves it
                // null, and loadUrl is still called with null.
                if (commentUser != null) {
                    // read comment.user.avatar
                    commentUserAvatar = commentUser.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // replyText receives the like-count text, and its visibility flag is canLikeX.
            TextBindingAdapter.setText(this.replyText, commentLikeCountText);
            ViewBindingAdapter.setVisible(this.replyText, commentCanLikeX);
            ImageBindingAdapter.loadUrl(this.avatarImage, commentUserAvatar);
            // Slot 3 shows the target nickname and slot 5 shows the reply content.
            com.text.TextBindingAdapter.setText(this.mboundView3, commentUserTargetNickname);
            TextBindingAdapter.setText(this.mboundView5, commentContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

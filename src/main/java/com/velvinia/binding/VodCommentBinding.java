/*
 * Concrete data binding for a comment row: it reads a VodCommentItem into the avatar, nickname and
 * text views. setCommentItem stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies and clears the dirty flags under a lock, reads the item's fields and
 * pushes them to the views. The constructor sets bit 0x2, so the first pass binds even before an
 * item is set, and then a null item yields nulls and false values. Views are filled by position:
 * nameText shows the like-count text, nicknameView the nickname, and likeText the content.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.adapter.ViewBindingAdapter;
import com.text.TextBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentItem;

public final class VodCommentBinding extends ViewVodCommentBinding  {

    /**
     * Maps the five layout view ids with no binding expression to slots 6–10 of the mapped-view
     * array; mapBindings fills slots 0–5 from tagged views.
     */
    public static final SparseIntArray viewIdKeys = new SparseIntArray();

    /**
     * Bit 0x1 marks a changed comment item and 0x2 the initial full bind; -1 only covers the time
     * before the constructor resets it to 2.
     */
    public long mDirtyFlags = -1;

    public final ShapeableImageView avatarView;

    public final TextView nicknameView;

    static {
        viewIdKeys.put(R.id.btn_delete, 6);
        viewIdKeys.put(R.id.lyt_sub, 7);
        viewIdKeys.put(R.id.lyt_reply, 8);
        viewIdKeys.put(R.id.replies, 9);
        viewIdKeys.put(R.id.btn_view_all, 10);
    }

    public VodCommentBinding(View[] views) {
        // Eleven slots cover the five id-mapped views plus the six tagged ones.
        this(views, ViewDataBinding.mapBindings(null, views, 11, null, viewIdKeys));
    }

    private VodCommentBinding(View[] views, Object[] os) {
        super(views[0], (ImageView) os[6], (TextView) os[4], (TextView) os[10], (FrameLayout) os[0], (LinearLayout) os[2], (RelativeLayout) os[7], (RecyclerView) os[9], (TextView) os[5]);
        // Each bound view's tag is cleared after mapping.
        nameText.setTag(null);

        replyLayout.setTag(null);
        actionLayout.setTag(null);

        avatarView = (ShapeableImageView) os[1];
        avatarView.setTag(null);

        nicknameView = (TextView) os[3];
        nicknameView.setTag(null);

        likeText.setTag(null);
        setRootTag(views);

        // The lock matches the one in executeBindings, so a flag set here is not lost if a bind
        // runs at the same moment.
        synchronized(this) {
            mDirtyFlags = 2L;
        }

        requestRebind();

    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            setCommentItem((com.solrenix.film.video.data.VodCommentItem) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the constructor's 0x2, counts as pending until
            // executeBindings clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean commentItemCanLikeX = false;
        boolean commentItemAdminState = false;
        java.lang.String commentItemAvatar = null;
        java.lang.String commentItemUserNickname = null;
        java.lang.String commentItemContent = null;
        int likeTextColor = 0;
        java.lang.String commentItemLikeCountText = null;
        com.solrenix.film.video.data.VodCommentItem commentItem = mCommentItem;

        // Bits 0x1 and 0x2 both trigger a full read, so the first pass and every item change
        // refresh all views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (commentItem != null) {
                    // read commentItem.canLikeX
                    commentItemCanLikeX = commentItem.getCanLikeX();
                    // read commentItem.avatar
                    commentItemAvatar = commentItem.getAvatar();
                    // read commentItem.userNickname
                    commentItemUserNickname = commentItem.getUserNickname();
                    // read commentItem.likeCountText
                    commentItemLikeCountText = commentItem.getLikeCountText();
                    // read commentItem.content
                    commentItemContent = commentItem.getContent();
                    // read commentItem.adminState
                    commentItemAdminState = commentItem.getAdminState();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentItemAdminState) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read commentItem.adminState ? @color/textPrimary : @color/textSecondary
            likeTextColor = ViewDataBinding.getColorFromResource(likeText, commentItemAdminState ? R.color.textPrimary : R.color.textSecondary);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.setText(this.nameText, commentItemLikeCountText);
            ViewBindingAdapter.setSelected(this.nameText, commentItemCanLikeX);
            ImageBindingAdapter.loadImage(this.avatarView, commentItemAvatar);
            TextBindingAdapter.setText(this.nicknameView, commentItemUserNickname);
            // nicknameView is shown only when adminState is true.
            ViewBindingAdapter.setVisible(this.nicknameView, commentItemAdminState);
            TextBindingAdapter.setText(this.likeText, commentItemContent);
            this.likeText.setTextColor(likeTextColor);
        }
    }

    @Override
    public final void setCommentItem(com.solrenix.film.video.data.VodCommentItem CommentItem) {
        this.mCommentItem = CommentItem;
        synchronized(this) {
            // The bit is set before requestRebind, so the scheduled executeBindings sees the
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}

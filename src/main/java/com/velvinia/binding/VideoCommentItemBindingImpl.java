/*
 * Fills a comment row from a VideoCommentItem. setComment stores the item, marks it dirty and
 * requests a rebind; executeBindings later copies the content, nickname, avatar, like-count text
 * and a like flag into the views. The views come from mapBindings run over the root array: some go
 * to the CommentDetailBinding constructor and the rest are kept here. The dirty flags are the
 * state shared between the setters and executeBindings, and they are read and written only under
 * the instance lock.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentItem;

public final class VideoCommentItemBindingImpl extends CommentDetailBinding {

    /**
     * Maps R.id.btn_delete to slot 6, so mapBindings finds that view by its id and puts it in
     * components[6].
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 means the comment changed and bit 0x2 forces the first bind, which the constructor
     * sets.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btn_delete,6);
        
    }
    
    public final ShapeableImageView avatar;
    public final TextView nicknameText;


    public VideoCommentItemBindingImpl(View[] roots) {
        // Seven slots, indices 0 to 6, one for each mapped view.
        this(roots, mapBindings(null, roots, 7, null, sViewsWithIds));
    }

    // the views are mapped before the base constructor runs
    private VideoCommentItemBindingImpl(View[] roots, Object[] components) {
        super(roots[0], (TextView) components[4], (LinearLayout) components[2], (TextView) components[5]);

        final ImageView mboundView6 = (ImageView) components[6];

        // Clearing each tag removes the marker the layout used so mapBindings could locate the
        // view.
        authorLabel.setTag(null);
        rootLayout.setTag(null);
        final FrameLayout commentLayout = (FrameLayout) components[0];
        commentLayout.setTag(null);
        this.avatar = (ShapeableImageView) components[1];
        avatar.setTag(null);
        this.nicknameText = (TextView) components[3];
        nicknameText.setTag(null);
        contentLabel.setTag(null);

        // Tags every root with this binding, so a later bind on these roots can find it.
        setRootTag(roots);

        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId,Object variable) {
        if (4 == variableId) {
            // Delegates to setComment so that the dirty bit, the change notification and the
            // rebind are all handled in one place.
            setComment((VideoCommentItem) variable);
            return true;
        }
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {if (mDirtyFlags != 0) {return true;}return false;}
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {flags= mDirtyFlags;mDirtyFlags= 0;}

        // A null comment leaves every string null and the flag false. The row is then cleared
        // instead of keeping the previous item's values.
        VideoCommentItem comment = this.comment;
        String commentContentText = null;
        String commentNicknameText = null;
        boolean commentCanLikeXBoolean = false;
        String commentLikeCountTextText = null;
        String commentAvatarText= null;

        if ((flags & 0x3L) != 0) {

                if (comment!= null) {
                    // read comment.content
                    commentContentText = comment.getContent();
                    // read comment.nickname
                    commentNicknameText = comment.getNickname();
                    // read comment.canLikeX
                    commentCanLikeXBoolean = comment.getCanLikeX();
                    // read comment.likeCountText
                    commentLikeCountTextText = comment.getLikeCountText();

                    // read comment.avatar
                    commentAvatarText = comment.getAvatar();
                }
        }
        if ((flags & 0x3L) != 0) {

            com.text.TextBindingAdapter.setText(this.authorLabel, commentLikeCountTextText);
            // The visibility of authorLabel follows canLikeX, while its text is the like count.
            com.app.adapter.ViewBindingAdapter.setVisible(this.authorLabel, commentCanLikeXBoolean);
            com.image.ImageBindingAdapter.setImageUrl(this.avatar, commentAvatarText);
            com.text.TextBindingAdapter.setText(this.nicknameText, commentNicknameText);
            com.text.TextBindingAdapter.setText(this.contentLabel, commentContentText);
        }
    }
    @Override
    public void setComment(VideoCommentItem comment) {
        this.comment = comment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

}

/*
 * Binds an ArticleCommentReply to a reply row. The public constructor maps seven view slots,
 * passes four to the superclass, keeps two text views itself and schedules a first rebind.
 * setReply or setVariable stores the reply, raises bit 1 of dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the object lock and, when bit 1 or bit 2
 * is set, pushes the reply's like-count text, like flag, avatar, target nickname and content into
 * the views.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.adapter.ViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentReply;
import com.solrenix.film.video.data.ArticleCommentUser;
import com.text.TextBindingAdapter;

public final class ArticleCommentReplyBinding2
extends ViewArticleCommentReplyBinding {
    /**
     * Only the delete button is listed here, mapped to slot 6, which the private constructor
     * passes to the superclass as its ImageView.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 1 means the reply changed and 2 is set by the constructor for the first
     * bind. executeBindings acts when either of the two low bits is set.
     */
    public long dirtyFlags = -1;
    public final TextView nicknameView;
    public final TextView contentView;

    public ArticleCommentReplyBinding2(View[] viewArray) {
        // The mapped array has seven slots, indexes 0 to 6, which the private constructor reads by
        // position.
        this(viewArray, ViewDataBinding.mapBindings(null, viewArray, 7, null, sViewsWithIds));
    }

    // Receives the views mapped by the public constructor.
    private ArticleCommentReplyBinding2(View[] viewArray, Object[] objectArray) {
        // Slots 6, 4 and 1 go to the superclass. Slot 0, a FrameLayout, and slot 2, a
        // LinearLayout, only have their tags cleared and are not kept.
        super(viewArray[0], (ImageView)objectArray[6], (TextView)objectArray[4], (ShapeableImageView)objectArray[1]);
        this.nameText.setTag(null);
        this.thumbImage.setTag(null);
        ((FrameLayout)objectArray[0]).setTag(null);
        ((LinearLayout)objectArray[2]).setTag(null);
        this.nicknameView = (TextView)objectArray[3];
        this.nicknameView.setTag(null);
        this.contentView = (TextView)objectArray[5];
        this.contentView.setTag(null);
        // Ties this binding to its root views so the binding can later be found from them.
        this.setRootTag(viewArray);
        synchronized (this) {
            // Replaces the -1 start value with 2, so the first executeBindings sees 2 & 3 = 2,
            // nonzero, and fills every view even before a reply is set.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Only variable id 4 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (4 == n) {
            this.setReply((ArticleCommentReply)object);
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        ArticleCommentReplyBinding2 articleCommentReplyBinding2 = this;
        synchronized (articleCommentReplyBinding2) {
            // True while any bit is set, for example 2 from construction until the first
            // executeBindings runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        Object object = this;
        synchronized (object) {
            // Reading and zeroing the bits under the lock means a setReply on another thread
            // either finishes before the read or sets a fresh bit for the next pass, so no change
            // is lost.
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ArticleCommentReply articleCommentReply = this.mReply;
        // Mask 3 keeps bits 1 and 2. Flags of 1 after setReply or 2 after construction both give a
        // nonzero result.
        long l3 = l & 3L;
        String avatar = null;
        String likeCountText = null;
        boolean canLike = false;
        String nickname;
        String content;
        if (l3 != 0L) {
            ArticleCommentUser user;
            // A null reply leaves every value null or false, so the texts get null, loadImage gets
            // a null avatar and setVisible gets false.
            if (articleCommentReply != null) {
                canLike = articleCommentReply.getCanLikeX();
                likeCountText = articleCommentReply.getLikeCountText();
                nickname = articleCommentReply.getUserTargetNickname();
                content = articleCommentReply.getContent();
                user = articleCommentReply.getUser();
            } else {
                user = null;
                nickname = null;
                content = null;
            }
            if (user != null) {
                avatar = user.getAvatar();
            }
        } else {
            nickname = null;
            content = null;
        }
        if (l3 != 0L) {
            // nameText shows the like-count text, and its visibility follows canLike.
            TextBindingAdapter.setText(this.nameText, likeCountText);
            ViewBindingAdapter.setVisible(this.nameText, canLike);
            ImageBindingAdapter.loadImage(this.thumbImage, avatar);
            com.text.TextBindingAdapter.setText(this.nicknameView, nickname);
            TextBindingAdapter.setText(this.contentView, content);
        }
    }

    @Override
    public final void setReply(ArticleCommentReply articleCommentReply) {
        this.mReply = articleCommentReply;
        ArticleCommentReplyBinding2 articleCommentReplyBinding2 = this;
        synchronized (articleCommentReplyBinding2) {
            // Bit 1 marks the reply as changed; the OR keeps bit 2 if the first bind has not run
            // yet.
            this.dirtyFlags |= 1;
        }
        // Observers of property 4 are told before the rebind that reads mReply is scheduled.
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete, 6);
    }
}

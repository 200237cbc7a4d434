/*
 * Binds one reply to a comment onto a reply row: the reply's like-count text, avatar, reply-target
 * nickname and content go to four views, and a fifth view is mapped only as the delete button.
 * setReply stores the reply, marks bit 1 dirty and asks for a rebind. executeBindings later reads
 * and clears the flags under the object's lock, then pushes the reply's values into the views in
 * one pass. The constructor marks bit 2, so the first pass runs even if no reply is ever set, and
 * fills every view from null values.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.adapter.ViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentReply;
import com.solrenix.film.video.data.ArticleCommentUser;
import com.text.TextBindingAdapter;

public final class ArticleCommentReplyBinding extends ArticleCommentReplySubBinding {
  @NonNull
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 5 of the mapped views is the delete button, found by its id rather than by a binding
    // tag, and is handed to the parent as its ImageView.
    sViewsWithIds.put(R.id.btn_delete, 5);
  }

  public long dirtyFlags = -1L;

  public final TextView nicknameText;

  public final TextView contentText2;

  public ArticleCommentReplyBinding(@NonNull final View[] roots) {
    this(roots, ViewDataBinding.mapBindings(null, roots, 6, null, sViewsWithIds));
  }

  private ArticleCommentReplyBinding(View[] roots, Object[] bindings) {
    // Slots 5, 3 and 1 fill the parent's delete button, contentText and avatar fields, and slots 2
    // and 4 become the two fields declared here.
    super(roots[0], (ImageView)bindings[5], (TextView)bindings[3], (ShapeableImageView)bindings[1]);
    this.contentText.setTag(null);
    this.avatar.setTag(null);
    ((RelativeLayout)bindings[0]).setTag(null);
    this.nicknameText = ((TextView)bindings[2]);
    this.nicknameText.setTag(null);
    this.contentText2 = ((TextView)bindings[4]);
    this.contentText2.setTag(null);
    setRootTag(roots);
    synchronized(this) {
      // Bit 2 on its own passes the 3L test in executeBindings, so the first rebind runs with a
      // null reply.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only variable id 4 is accepted; any other id returns false and leaves the binding unchanged.
    if (4 == variableId) {
      setReply((ArticleCommentReply)variable);
    }
    else  {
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
    ArticleCommentUser user = null;
    String replyTargetNickname = null;
    String likeCountText = null;
    String content = null;
    String avatarUrl = null;
    boolean canLikeX = false;
    synchronized(this) {
      // Read & clear dirty flags
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    ArticleCommentReply reply = this.reply;

    // With a null reply every value stays null and canLikeX stays false, so the like-count text is
    // cleared and its visibility is set from false.
    if ((dirtyFlagsLocal & 3L) != 0L) {
      if (reply != null) {
        // read reply.replyTargetNickname
        replyTargetNickname = reply.getReplyTargetNickname();
        // read reply.likeCountText
        likeCountText = reply.getLikeCountText();
        // read reply.content
        content = reply.getContent();
        // read reply.user
        user = reply.getUser();
        // read reply.canLikeX
        canLikeX = reply.getCanLikeX();
      }

      // A reply without a user leaves avatarUrl null, and loadImage receives null.
      if (user != null) {
        // read reply.user.avatar
        avatarUrl = user.getAvatar();
      }
    }
    if ((dirtyFlagsLocal & 3L) != 0) {
      TextBindingAdapter.setText(this.contentText, likeCountText);
      ViewBindingAdapter.setVisible(this.contentText, canLikeX);
      ImageBindingAdapter.loadImage(this.avatar, avatarUrl);
      com.text.TextBindingAdapter.setText(this.nicknameText, replyTargetNickname);
      TextBindingAdapter.setText(this.contentText2, content);
    }
  }

  @Override
  public final void setReply(final ArticleCommentReply reply) {
    this.reply = reply;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
}

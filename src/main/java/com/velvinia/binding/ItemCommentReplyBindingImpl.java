/*
 * Fills one comment-reply row from a VodCommentReply. Setting the reply, directly or through
 * setVariable with id 4, stores it, marks dirty flag 0x1 and asks for a rebind. executeBindings
 * later takes the flags and clears them under the lock, reads the reply's fields and pushes them
 * into the views through the binding adapters. The constructor marks 0x2 so the first pass runs
 * even before any reply is set, and hasPendingBindings reports whether any flag is still
 * outstanding.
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
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.data.VodCommentUser;
import com.text.TextBindingAdapter;
import com.views.ViewFinder;

public final class ItemCommentReplyBindingImpl extends VodCommentReplySubBinding {
  /**
   * Maps btn_delete to slot 5 of the six-slot array that mapBindings fills, which is why the
   * constructor reads the delete button from bindings[5].
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btn_delete, 5);
  }

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nicknameText;

  public long dirtyFlags = -1L;

  public ItemCommentReplyBindingImpl(@NonNull final View[] roots) {
    this(roots, ViewDataBinding.mapBindings(null, roots, 6, null, sViewsWithIds));
  }

  private ItemCommentReplyBindingImpl(@NonNull final View[] roots, final Object[] bindings) {
    // Slot 0 is the RelativeLayout root, slots 1 to 4 hold the other views and slot 5 the delete
    // button; setTag(null) on each clears the layout tag once the view has been located.
    super(roots[0], (ImageView) bindings[5], (TextView) bindings[3], (ShapeableImageView) bindings[1]);
    ((RelativeLayout) bindings[0]).setTag(null);
    nicknameText = (TextView) bindings[2];
    nicknameText.setTag(null);
    contentText = (TextView) bindings[4];
    contentText.setTag(null);
    cover.setTag(null);
    nickname.setTag(null);
    setRootTag(roots);
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    switch (variableId) {
      case 4: {
        setVodCommentReply((VodCommentReply) variable);
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setVodCommentReply(@Nullable final VodCommentReply _vodCommentReply_) {
    this.vodCommentReply = _vodCommentReply_;
    synchronized(this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    // localize variables for thread safety
    long dirtyFlags = 0;
    java.lang.String vodCommentReplyUserAvatar = null;
    boolean nicknameGetCanLikeX = false;
    @Nullable
    VodCommentUser vodCommentReplyUser = null;
    java.lang.String vodCommentReplyReplyTargetNickname = null;
    java.lang.String nicknameGetLikeCountText = null;
    java.lang.String contentTextVodCommentReplyContent = null;

    // Reading and zeroing under one lock means a setter that runs during this pass sets its flag
    // afresh and schedules another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0x0L;
    }
    @Nullable
    VodCommentReply vodCommentReply = this.vodCommentReply;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null reply every local keeps its default: null strings, a null user and canLikeX
        // false, so texts are cleared and the like count is hidden.
        if (vodCommentReply != null) {
          // read vodCommentReply.canLikeX
          nicknameGetCanLikeX = vodCommentReply.getCanLikeX();
          // read vodCommentReply.replyTargetNickname
          vodCommentReplyReplyTargetNickname = vodCommentReply.getReplyTargetNickname();
          // read vodCommentReply.likeCountText
          nicknameGetLikeCountText = vodCommentReply.getLikeCountText();
          // read vodCommentReply.content
          contentTextVodCommentReplyContent = vodCommentReply.getContent();
          // read vodCommentReply.user
          vodCommentReplyUser = vodCommentReply.getUser();
        }
        // The user is reached only through the reply, so a missing reply and a reply without a
        // user both hand the avatar loader null.
        if (vodCommentReplyUser != null) {
          // read vodCommentReply.user.avatar
          vodCommentReplyUserAvatar = vodCommentReplyUser.getAvatar();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextBindingAdapter.setText(this.nickname, nicknameGetLikeCountText);
      // this.nickname shows the like count text and is visible only when getCanLikeX returns true.
      ViewBindingAdapter.setVisible(this.nickname, nicknameGetCanLikeX);
      ImageBindingAdapter.loadAvatar(this.cover, vodCommentReplyUserAvatar);
      ViewFinder.bindReplyTarget(this.nicknameText, vodCommentReplyReplyTargetNickname);
      TextBindingAdapter.setText(this.contentText, contentTextVodCommentReplyContent);
    }
  }
}
// Listener, Inverse Binding, Dirty Flags
//    flag mapping
//        flag 0 (0x1L): vodCommentReply

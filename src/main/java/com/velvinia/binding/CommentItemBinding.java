/*
 * Binds one ThreadCommentItem to a comment row. The constructor maps the inflated views, hands
 * most of them to the parent class and schedules a first bind. setComment or setVariable stores a
 * new item and marks it dirty. executeBindings then reads the item's getters and pushes like
 * count, avatar, nickname, body text, admin styling and a name color into the views. mDirtyFlags
 * is shared by the setters and the bind pass and is touched only under the object's lock.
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

import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentItem;

public final class CommentItemBinding extends ViewThreadCommentBinding {
  /**
   * Gives five layout ids slots 6 to 10 of the mapBindings array. Slots 0 to 5 are found by the
   * library through the views' binding tags, which the constructor then clears with setTag(null).
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_delete, 6);
    sViewsWithIds.put(R.id.lyt_sub, 7);
    sViewsWithIds.put(R.id.lyt_reply, 8);
    sViewsWithIds.put(R.id.replies, 9);
    sViewsWithIds.put(R.id.btn_view_all, 10);
  }

  public final ShapeableImageView mboundView1;
  public final TextView mboundView3;

  public CommentItemBinding(View[] roots) {
    // The array has eleven slots, indices 0 to 10. The private constructor casts each slot to the
    // view type at that position, so any layout change must keep these indices in step.
    this(roots, ViewDataBinding.mapBindings(null, roots, 11, null, sViewsWithIds));
  }
  private CommentItemBinding(View[] roots, Object[] bindings) {
    super(roots[0]
        , (ImageView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (FrameLayout) bindings[0]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[7]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[5]
        );
    // the reply layout is looked up but not kept
    FrameLayout replyLayout = (FrameLayout) bindings[8];
    this.likeCount.setTag(null);
    this.contentContainer.setTag(null);
    this.actionsLayout.setTag(null);
    this.mboundView1 = (ShapeableImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.nickname.setTag(null);
    setRootTag(roots);
    synchronized(this) {
        // Bit 0x2 marks the first bind as pending, so executeBindings fills the views even before
        // a comment is set. In that case every text is null, canLikeX is false and the color falls
        // back to textSecondary.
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
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Only variable id 4 belongs to this layout. Any other id returns false so the caller knows
      // it was not applied, and a value that is not a ThreadCommentItem fails the cast.
      if (4 == variableId) {
        setComment((ThreadCommentItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setComment(ThreadCommentItem Comment) {
    this.comment = Comment;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step. A setComment arriving during this
      // bind therefore sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String avatar = null;
    boolean canLikeX = false;
    boolean adminState = false;
    int nameColor = 0;
    ThreadCommentItem comment = this.comment;
    java.lang.String userNickname = null;
    java.lang.String likeCountText = null;
    java.lang.String content = null;

      if ((dirtyFlags & 0x3L) != 0) {
        if (comment != null) {
          // read comment.canLikeX
          canLikeX = comment.getCanLikeX();
          // read comment.avatar
          avatar = comment.getAvatar();
          // read comment.userNickname
          userNickname = comment.getUserNickname();
          // read comment.likeCountText
          likeCountText = comment.getLikeCountText();
          // read comment.content
          content = comment.getContent();
          // read comment.adminState
          adminState = comment.getAdminState();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(adminState) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }

        // For example, adminState true picks R.color.textPrimary, while false or a null comment
        // picks R.color.textSecondary.
        nameColor = getColorFromResource(this.nickname, adminState ? R.color.textPrimary : R.color.textSecondary);
      }

      if ((dirtyFlags & 0x3L) != 0) {
        com.text.TextBindingAdapter.setText(this.likeCount, likeCountText);
        com.app.adapter.ViewBindingAdapter.setVisible(this.likeCount, canLikeX);
        com.image.ImageBindingAdapter.loadAvatar(this.mboundView1, avatar);
        com.text.TextBindingAdapter.setText(this.mboundView3, userNickname);
        com.styleadapter.StyleAdapters.setAdminStyle(this.mboundView3, adminState);
        // The comment body goes into the view held in nickname, and the user's nickname goes into
        // mboundView3, which also receives the admin style.
        com.text.TextBindingAdapter.setText(this.nickname, content);
        this.nickname.setTextColor(nameColor);
      }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Data binding for one system message row. The constructor takes eight views mapped slot by slot,
 * hands three to the superclass, keeps three and schedules a full bind. setVariable stores the
 * item, and executeBindings copies its icon, picture, read state, time, title and content into the
 * views. dirtyFlags is read and written only inside synchronized blocks and records which pass is
 * pending.
 */
package com.velvinia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.b.bk.BKFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.solrenix.film.user.R;
import com.solrenix.film.user.data.MsgSystemItem;
import com.text.TextBindingAdapter;
import com.app.adapter.ViewBindingAdapter;

public final class MessageItemBinding extends MsgSystemItemBinding {

  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  public long dirtyFlags = -1L;

  public final BKFrameLayout unreadLayout;

  public final TextView timeText;

  public final ShapeableImageView pictureImage;

  static {
    VIEWS_WITH_IDS.put(R.id.lyt_avatar, 7);
  }

  public MessageItemBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 8, null, VIEWS_WITH_IDS));
  }

  private MessageItemBinding(View view, Object[] bindings) {
    // Slot 1 is a ShapeableImageView and slots 5 and 3 are TextViews handed to the superclass;
    // slot 0 is the RelativeLayout root.
    super(view, (ShapeableImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[3]);
    FrameLayout avatarLayout = (FrameLayout) bindings[7];
    avatarImage.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    unreadLayout = (BKFrameLayout) bindings[2];
    unreadLayout.setTag(null);
    timeText = (TextView) bindings[4];
    timeText.setTag(null);
    pictureImage = (ShapeableImageView) bindings[6];
    pictureImage.setTag(null);
    titleText.setTag(null);
    // super.timeText is a different view from this class's timeText field, which hides it;
    // executeBindings writes the title to the former and the creation time to the latter.
    super.timeText.setTag(null);
    setRootTag(view);
    synchronized (this) {
      // Bit 1 forces the first executeBindings to run even before any item is set.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    if (4 == variableId) {
      item = (MsgSystemItem) value;
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      // The flags are cleared under the lock before binding, so a setVariable during the pass sets
      // a fresh bit and schedules another pass.
      dirtyFlags = 0L;
    }
    MsgSystemItem msg = item;
    // bit 0: item changed, bit 1: full rebind
    if ((flags & 3L) != 0L) {
      boolean read = false;
      String title = null;
      String image = null;
      String icon = null;
      String content = null;
      boolean hasImage = false;
      String createdAtText = null;
      // A null item leaves every text null, shows the unread badge because read stays false, and
      // hides the picture.
      if (msg != null) {
        read = msg.isRead();
        title = msg.getTitle();
        image = msg.getImage();
        icon = msg.getIcon();
        content = msg.getContent();
        hasImage = msg.getHasImage();
        createdAtText = msg.getCreatedAtText();
      }
      boolean unread = !read;
      ImageBindingAdapter.loadImage(avatarImage, icon);
      ViewBindingAdapter.setVisible(unreadLayout, unread);
      TextBindingAdapter.setText(timeText, createdAtText);
      ImageBindingAdapter.loadImage(pictureImage, image);
      ViewBindingAdapter.setVisible(pictureImage, hasImage);
      com.text.TextBindingAdapter.setText(titleText, content);
      TextBindingAdapter.setText(super.timeText, title);
    }
  }
}

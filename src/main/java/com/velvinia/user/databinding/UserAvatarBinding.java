/*
 * Concrete avatar binding that shows a UserAvatar in one ShapeableImageView: its image URL and,
 * through the stroke color, whether it is selected. setVariable stores the avatar and marks it
 * dirty, and the rebind it requests later runs executeBindings. That method copies and clears the
 * dirty bits under the lock. It pushes new values only when bit 0x1 (avatar changed) or bit 0x2
 * (set by the constructor for the first pass) is on.
 */
package com.velvinia.user.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.user.data.UserAvatar;

public final class UserAvatarBinding extends ItemAvatarBinding {
  public final ShapeableImageView avatarImage;

  /**
   * Replaced with 2 in the constructor; read and written under this object's lock.
   */
  public long dirtyFlags = -1L;

  public UserAvatarBinding(View root) {
    // mapBindings collects one tagged view from the layout into the array.
    this(root, mapBindings(null, root, 1, null, null));
  }

  private UserAvatarBinding(View root, Object[] bindings) {
    super(null, 0, root);
    this.avatarImage = (ShapeableImageView) bindings[0];
    // Clears the tag that mapBindings used to find this view.
    this.avatarImage.setTag(null);
    setRootTag(root);
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled = true;
    // Variable id 4 is the bound avatar.
    if (4 == variableId) {
      // Null is accepted; a value of another class throws ClassCastException.
      this.userAvatar = (UserAvatar) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    }
    else {
      // Other ids return false, so the caller knows this binding has no such variable.
      handled = false;
    }
    return handled;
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    java.lang.String userAvatarUrl = null;
    com.solrenix.film.user.data.UserAvatar userAvatar = this.userAvatar;
    boolean userAvatarSelected = false;
    int avatarImageAndroidColorWhileTransparent = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null avatar the URL stays null and selected stays false, so the image gets a null
        // URL and a transparent stroke.
        if (userAvatar != null) {
          // read userAvatar.url
          userAvatarUrl = userAvatar.getUrl();
          // read userAvatar.selected
          userAvatarSelected = userAvatar.isSelected();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (userAvatarSelected) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }

        // selected avatars get a white stroke, others a transparent one
        avatarImageAndroidColorWhileTransparent = getColorFromResource(avatarImage,
            userAvatarSelected ? android.R.color.white : android.R.color.transparent);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageBindingAdapter.setImageUrl(this.avatarImage, userAvatarUrl);
        this.avatarImage.setStrokeColor(ColorStateList.valueOf(avatarImageAndroidColorWhileTransparent));
    }
  }
}

/*
 * Concrete menu item binding that draws a UserMenuItem into one ThreeTextView: the title as HTML,
 * the description text and two drawables. setVariable stores the item and sets dirty bit 0x1, and
 * the constructor sets bit 0x2 so the first executeBindings pass runs even with no item.
 * executeBindings snapshots and clears the bits under the lock, reads the item's four values, then
 * applies them all and requests a layout.
 */
package com.velvinia.user.databinding;

import android.os.Build;
import android.text.Html;
import android.view.View;

import com.b.bk.BKFrameLayout;
import com.c.ui.tv.ThreeTextView;
import com.drawables.DrawableAdapter;
import androidx.core.text.HtmlCompat;
import com.solrenix.film.user.data.UserMenuItem;

public final class UserMenuItemBinding2 extends UserMenuItemBinding {
  public final ThreeTextView itemTextView;

  public long dirtyFlags = -1L;

  public UserMenuItemBinding2(View root) {
    // mapBindings collects two tagged views: the root BKFrameLayout at index 0 and the text view
    // at index 1.
    this(root, mapBindings(null, root, 2, null, null));
  }

  private UserMenuItemBinding2(View root, Object[] bindings) {
    super(null, 0, root);
    ((BKFrameLayout) bindings[0]).setTag(null);
    this.itemTextView = (ThreeTextView) bindings[1];
    this.itemTextView.setTag(null);
    setRootTag(root);
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean handled = true;
    // Variable id 4 is the bound menu item.
    if (4 == variableId) {
      this.userMenuItem = (UserMenuItem) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    }
    else {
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
      // The bits are cleared before the item is read, so a setVariable made during this pass sets
      // a bit again and triggers another rebind.
      this.dirtyFlags = 0L;
    }
    java.lang.String userMenuItemTitle = null;
    int userMenuItemRightIconResId = 0;
    java.lang.String userMenuItemDesc = null;
    int userMenuItemImageIcon = 0;
    com.solrenix.film.user.data.UserMenuItem userMenuItem = this.userMenuItem;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves both strings null and both icon ids 0 when they are applied.
        if (userMenuItem != null) {
          // read userMenuItem.title
          userMenuItemTitle = userMenuItem.getTitle();
          // read userMenuItem.desc
          userMenuItemDesc = userMenuItem.getDesc();
          // read userMenuItem.rightIconResId
          userMenuItemRightIconResId = userMenuItem.getRightIconResId();
          // read userMenuItem.imageIcon
          userMenuItemImageIcon = userMenuItem.getImageIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        DrawableAdapter.setDrawable(this.itemTextView, 2, userMenuItemRightIconResId);
        com.text.TextBindingAdapter.setText(this.itemTextView, userMenuItemDesc);
        DrawableAdapter.setDrawable(this.itemTextView, 0, userMenuItemImageIcon);
        // The title is HTML; a missing title shows as empty text.
        CharSequence userMenuItemTitleText;
        if (userMenuItemTitle != null) {
          // API 24 and up goes through HtmlCompat in legacy mode; older versions use the
          // one-argument Html.fromHtml.
          if (Build.VERSION.SDK_INT >= 24) {
            userMenuItemTitleText = HtmlCompat.fromHtml(userMenuItemTitle, HtmlCompat.FROM_HTML_MODE_LEGACY);
          } else {
            userMenuItemTitleText = Html.fromHtml(userMenuItemTitle);
          }
        } else {
          userMenuItemTitleText = "";
        }
        this.itemTextView.setTitle(userMenuItemTitleText);
        // Asks for a new measure pass after the text and drawables have changed.
        this.itemTextView.requestLayout();
    }
  }
}

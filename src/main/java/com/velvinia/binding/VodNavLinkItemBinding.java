/*
 * Shows a nav link's url, image and text in a container, an icon and a title. The public
 * constructor maps the three tagged views out of the root and hands them to the private
 * constructor, which stores them, clears their tags, marks a full bind as pending and requests a
 * rebind. setVariable records a new link and sets a dirty bit. executeBindings takes and clears
 * the flags under the lock, then passes the link's values to the three views through adapter
 * calls.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrenix.film.video.data.VodNavLink;

public final class VodNavLinkItemBinding extends ItemVodNavlinkBinding {
  /**
   * Bit 0x1 marks a changed link and bit 0x2 the first full bind. The constructor replaces the
   * starting -1 with 0x2.
   */
  public long dirtyFlags = -1;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView title;

  public VodNavLinkItemBinding(@NonNull View root) {
    // The 3 is the number of views mapped out of the root. Indexes 0, 1 and 2 become container,
    // icon and title in the private constructor.
    this(root, mapBindings(null, root, 3, null, null));
  }

  // Receives the views mapped before the base constructor runs.
  private VodNavLinkItemBinding(View root, Object[] bindings) {
    super(null, 0, root);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.icon = (ImageView) bindings[1];
    this.icon.setTag(null);
    this.title = (TextView) bindings[2];
    this.title.setTag(null);
    // The tags are cleared only after each view is read out of the mapped array. The root is then
    // tagged so the binding can later be found from the root.
    setRootTag(root);
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, so this is true right after construction (0x2) and after
      // each setVariable (0x1) until executeBindings clears the flags.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the variable id bound to mNavLink
    if (4 == variableId) {
      this.navLink = (com.solrenix.film.video.data.VodNavLink) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    }
    else {
      // Any id other than 4 leaves the flags and the link untouched and reports false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed in one locked step. A setVariable that arrives during the
      // view updates sets a fresh bit and triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String navLinkImage = null;
    java.lang.String navLinkUrl = null;
    com.solrenix.film.video.data.VodNavLink navLink = this.navLink;
    java.lang.String navLinkText = null;

    // 0x3 covers both bits, so the first pass (0x2) and every link change (0x1) read the link. A
    // null link leaves all three values null, and they are still passed to the views.
    if ((dirtyFlags & 0x3L) != 0) {



        if (navLink != null) {
          // read navLink.image
          navLinkImage = navLink.getImage();
          // read navLink.url
          navLinkUrl = navLink.getUrl();
          // read navLink.text
          navLinkText = navLink.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.app.adapter.ViewBindingAdapter.setUrl(this.container, navLinkUrl);
      com.image.ImageBindingAdapter.loadImage(this.icon, navLinkImage);
      com.text.TextBindingAdapter.setText(this.title, navLinkText);
    }
  }
}

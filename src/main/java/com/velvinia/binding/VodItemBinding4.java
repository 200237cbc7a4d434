/*
 * Binds a Vod1 to a cover card. The constructor maps six views into fields and schedules a first
 * bind, and setVariable stores the item under id 4. executeBindings reads the item's title, cover
 * image, url and three labels, decides each label's visibility and writes everything to the views.
 * The root carries the open-url handler, the cover goes through a cover loader, and each label
 * view gets both its text and a visibility flag. mDirtyFlags is guarded by the object's lock and
 * links the setter to the bind pass.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.bk.BKTextView;
import androidx.databinding.ViewDataBinding;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.Vod1;

public final class VodItemBinding4 extends Vod1ItemBinding {
  public final LinearLayout mboundView0;

  public final ShapeableImageView rounderImageView2;

  public final BKTextView trailingTextView1;
  public final BKTextView trailingTextView2;
  public final BKTextView trailingTextView3;
  public final TextView titleText;

  public VodItemBinding4(View root) {
    // Six slots with no id table. Each is stored in a field below in index order, from the root
    // LinearLayout at 0 to the title at 5.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, null));
  }
  private VodItemBinding4(View root, Object[] bindings) {
    super(null, 0, root);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rounderImageView2 = (ShapeableImageView) bindings[1];
    this.rounderImageView2.setTag(null);
    this.trailingTextView1 = (BKTextView) bindings[2];
    this.trailingTextView1.setTag(null);
    this.trailingTextView2 = (BKTextView) bindings[3];
    this.trailingTextView2.setTag(null);
    this.trailingTextView3 = (BKTextView) bindings[4];
    this.trailingTextView3.setTag(null);
    this.titleText = (TextView) bindings[5];
    this.titleText.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Bit 0x2 makes the first bind run with no item. Every label is then null, which the
        // checks below turn into a visible flag, so three visible label views with null text are
        // bound.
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
      if (4 == variableId) {
        // Only id 4 is accepted. Other ids return false, and a value that is not a Vod1 fails the
        // cast.
        this.vod = (Vod1) variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means an item set during this pass sets bit 0x1 again
      // and is bound in a later pass.
      mDirtyFlags = 0;
    }
    java.lang.String bottomLabel = null;
    java.lang.String topRight = null;
    java.lang.String topLeft = null;
    StaticImage imageStatic = null;
    boolean showTopLeft = false;
    boolean showTopRight = false;
    boolean showBottom = false;
    Vod1 vod = this.vod;
    java.lang.String title = null;
    java.lang.String url = null;

      if ((dirtyFlags & 0x3L) != 0) {
        if (vod != null) {
          // read vod.bottomLabel
          bottomLabel = vod.getBottomLabel();
          // read vod.topRightLabel
          topRight = vod.getTopRightLabel();
          // read vod.topLeftLabel
          topLeft = vod.getTopLeftLabel();
          // read vod.title
          title = vod.getTitle();
          // read vod.imageStatic
          imageStatic = vod.getImageStatic();
          // read vod.url
          url = vod.getUrl();
        }
        // a label is shown unless it is an empty string
        showBottom = !(bottomLabel != null ? bottomLabel.isEmpty() : false);
        // For example, a top-right label "HD" gives isEmpty false and shows the view. A null label
        // skips isEmpty and also yields true.
        showTopRight = !(topRight != null ? topRight.isEmpty() : false);
        showTopLeft = !(topLeft != null ? topLeft.isEmpty() : false);
      }

      if ((dirtyFlags & 0x3L) != 0) {
        // The url goes to the root LinearLayout, so the whole card carries the open-url behavior,
        // not just the cover.
        com.viewadapter.ViewAdapters.setOpenUrl(this.mboundView0, url);
        com.image.ImageBindingAdapter.loadCover(this.rounderImageView2, imageStatic);
        // Each label's text is set before its visibility, and both use the same label value read
        // above.
        com.text.TextBindingAdapter.setText(this.trailingTextView1, topLeft);
        com.app.adapter.ViewBindingAdapter.setVisible(this.trailingTextView1, showTopLeft);
        com.text.TextBindingAdapter.setText(this.trailingTextView2, topRight);
        com.app.adapter.ViewBindingAdapter.setVisible(this.trailingTextView2, showTopRight);
        com.text.TextBindingAdapter.setText(this.trailingTextView3, bottomLabel);
        com.app.adapter.ViewBindingAdapter.setVisible(this.trailingTextView3, showBottom);
        com.text.TextBindingAdapter.setText(this.titleText, title);
      }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a grid tile to a Vod5 held in the inherited vod field. setVariable stores the item under
 * id 4 and raises dirty bit 1, and the constructor sets bit 2. executeBindings takes and clears
 * those bits under the object lock, then, when either low bit is set, writes the link URL, the
 * cover, three corner labels with their visibility, and the title. hasPendingBindings is true
 * while any bit waits.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.Vod5;
import com.text.TextBindingAdapter;
import com.app.adapter.ViewBindingAdapter;

public final class VodGridItemBinding2 extends ItemVod5Binding {
  /**
   * Bit 1 marks a new item and bit 2 the first bind; the constructor swaps the starting -1 for 2.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final BKTextView topLeftLabel;

  @NonNull
  public final BKTextView topRightLabel;

  @NonNull
  public final BKTextView bottomLabel;

  @NonNull
  public final TextView titleText;

  public VodGridItemBinding2(@NonNull View root) {
    // Six tagged slots, in the order container, cover, top-left, top-right, bottom label, title.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, null));
  }

  private VodGridItemBinding2(@NonNull View root, @NonNull Object[] bindings) {
    // The parent gets no binding component and zero tracked fields; this class holds all six views
    // itself.
    super(null, 0, root);
    this.container = (LinearLayout) bindings[0];
    // Clearing each tag removes the marker that was used to place the view in the bindings array.
    this.container.setTag(null);
    this.cover = (ShapeableImageView) bindings[1];
    this.cover.setTag(null);
    this.topLeftLabel = (BKTextView) bindings[2];
    this.topLeftLabel.setTag(null);
    this.topRightLabel = (BKTextView) bindings[3];
    this.topRightLabel.setTag(null);
    this.bottomLabel = (BKTextView) bindings[4];
    this.bottomLabel.setTag(null);
    this.titleText = (TextView) bindings[5];
    this.titleText.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Bit 2 makes the first pass bind even with no item set.
      dirtyFlags = 2;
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Other ids return false without touching the flags; a value that is not a Vod5 throws
    // ClassCastException.
    if (4 == variableId) {
      this.vod = (Vod5) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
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
    boolean bottomLabelKt1 = false;
    boolean topRightLabelKt1 = false;
    boolean topLeftLabelKt1 = false;
    java.lang.String bottomLabelKt = null;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Copying and zeroing under the lock keeps a setVariable made mid-bind from being dropped.
      this.dirtyFlags = 0;
    }
    Vod5 Vod = this.vod;
    java.lang.String topRightLabelKt = null;
    java.lang.String topLeftLabelKt = null;
    java.lang.String url = null;
    java.lang.String title = null;
    StaticImage imageStatic = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves every string and the image null.
        if (Vod != null) {
          // read vod.bottomLabel
          bottomLabelKt = Vod.getBottomLabel();
          // read vod.topRightLabel
          topRightLabelKt = Vod.getTopRightLabel();
          // read vod.topLeftLabel
          topLeftLabelKt = Vod.getTopLeftLabel();
          // read vod.title
          title = Vod.getTitle();
          // read vod.imageStatic
          imageStatic = Vod.getImageStatic();
          // read vod.url
          url = Vod.getUrl();
        }

        // Each label flag starts false, is set to isEmpty only when the label is non-null, and is
        // inverted afterwards. Trace: "New" gives false then true, so it shows. "" gives true then
        // false, so it hides. Null stays false then becomes true, so the label is made visible
        // with null text.
        if (bottomLabelKt != null) {
          // read vod.bottomLabel.isEmpty()
          bottomLabelKt1 = bottomLabelKt.isEmpty();
        }
        if (topRightLabelKt != null) {
          // read vod.topRightLabel.isEmpty()
          topRightLabelKt1 = topRightLabelKt.isEmpty();
        }
        if (topLeftLabelKt != null) {
          // read vod.topLeftLabel.isEmpty()
          topLeftLabelKt1 = topLeftLabelKt.isEmpty();
        }
        // read !vod.bottomLabel.isEmpty()
        bottomLabelKt1 = !bottomLabelKt1;
        // read !vod.topRightLabel.isEmpty()
        topRightLabelKt1 = !topRightLabelKt1;
        // read !vod.topLeftLabel.isEmpty()
        topLeftLabelKt1 = !topLeftLabelKt1;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The container carries the item URL, and the cover loads through loadGridImage.
      ViewBindingAdapter.setDataUrl(this.container, url);
      ImageBindingAdapter.loadGridImage(this.cover, imageStatic);
      TextBindingAdapter.setText(this.topLeftLabel, topLeftLabelKt);
      ViewBindingAdapter.setVisible(this.topLeftLabel, topLeftLabelKt1);
      TextBindingAdapter.setText(this.topRightLabel, topRightLabelKt);
      ViewBindingAdapter.setVisible(this.topRightLabel, topRightLabelKt1);
      TextBindingAdapter.setText(this.bottomLabel, bottomLabelKt);
      ViewBindingAdapter.setVisible(this.bottomLabel, bottomLabelKt1);
      TextBindingAdapter.setText(this.titleText, title);
    }
  }
}

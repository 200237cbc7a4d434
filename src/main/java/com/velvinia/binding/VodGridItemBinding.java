/*
 * Binds a VodCommon value to a grid item of six views: a root layout, an image, three labels and a
 * title. setVariable stores the value and raises a dirty bit, and requestRebind leads to
 * executeBindings, which clears the bits and pushes the value's url, image, label texts, label
 * visibility and title through the binding adapters. The dirty bits are guarded by the object's
 * lock because they are set and cleared from separate calls.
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
import com.text.TextBindingAdapter;
import com.app.adapter.ViewBindingAdapter;

public final class VodGridItemBinding extends VodSubCateBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final BKTextView labelTopLeft;

  @NonNull
  public final BKTextView labelTopRight;

  @NonNull
  public final BKTextView labelBottom;

  @NonNull
  public final TextView title;

  /**
   * Starts at -1 with every bit set until the constructor narrows it to 0x2; executeBindings
   * resets it to 0.
   */
  public long dirtyFlags = -1;

  public VodGridItemBinding(@NonNull View root) {
    super(null, 0, root);
    // mapBindings collects the six tagged views of the layout into an array indexed by binding
    // order; each tag is cleared with setTag(null) once the view is kept in its field.
    Object[] bindings = ViewDataBinding.mapBindings(null, root, 6, null, null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.image = (ShapeableImageView) bindings[1];
    this.image.setTag(null);
    this.labelTopLeft = (BKTextView) bindings[2];
    this.labelTopLeft.setTag(null);
    this.labelTopRight = (BKTextView) bindings[3];
    this.labelTopRight.setTag(null);
    this.labelBottom = (BKTextView) bindings[4];
    this.labelBottom.setTag(null);
    this.title = (TextView) bindings[5];
    this.title.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // Bit 0x2 stands for the initial bind, so the first executeBindings runs even though no
      // VodCommon has been set yet.
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 4 is the binding id of the vodCommon variable
    if (4 == variableId) {
      this.vodCommon = (com.solrenix.film.video.data.VodCommon) variable;
      synchronized(this) {
        // Bit 0x1 marks the value as changed; together with 0x2 it forms the 0x3 mask
        // executeBindings tests.
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    }
    else {
      // Any other variable id is ignored and reported as not set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Copying and clearing under the lock means a setVariable arriving during this pass sets a
      // fresh bit and gets its own rebind instead of being lost.
      this.dirtyFlags = 0;
    }
    com.solrenix.film.video.data.VodCommon vodCommon = this.vodCommon;
    java.lang.String vodCommonBottomLabel = null;
    java.lang.String vodCommonTopRightLabel = null;
    java.lang.String vodCommonTopLeftLabel = null;
    StaticImage vodCommon_image = null;
    java.lang.String vodCommonTitle = null;
    java.lang.String vodCommonUrl = null;
    boolean vodCommonBottomLabelNotEmpty = false;
    boolean vodCommonTopRightLabelNotEmpty = false;
    boolean vodCommonTopLeftLabelNotEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {



        if (vodCommon != null) {
          // read vodCommon.bottomLabel
          vodCommonBottomLabel = vodCommon.getBottomLabel();
          // read vodCommon.topRightLabel
          vodCommonTopRightLabel = vodCommon.getTopRightLabel();
          // read vodCommon.topLeftLabel
          vodCommonTopLeftLabel = vodCommon.getTopLeftLabel();
          // read vodCommon.title
          vodCommonTitle = vodCommon.getTitle();
          // read vodCommon.imageStatic
          vodCommon_image = vodCommon.getImageStatic();
          // read vodCommon.url
          vodCommonUrl = vodCommon.getUrl();
        }


        // read !vodCommon.bottomLabel.isEmpty()
        vodCommonBottomLabelNotEmpty = !(vodCommonBottomLabel != null ? vodCommonBottomLabel.isEmpty() : false);
        // read !vodCommon.topRightLabel.isEmpty()
        vodCommonTopRightLabelNotEmpty = !(vodCommonTopRightLabel != null ? vodCommonTopRightLabel.isEmpty() : false);
        // read !vodCommon.topLeftLabel.isEmpty()
        vodCommonTopLeftLabelNotEmpty = !(vodCommonTopLeftLabel != null ? vodCommonTopLeftLabel.isEmpty() : false);
    }

    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindingAdapter.bindUrl(this.rootLayout, vodCommonUrl);
      ImageBindingAdapter.loadSubCateImage(this.image, vodCommon_image);
      TextBindingAdapter.setText(this.labelTopLeft, vodCommonTopLeftLabel);
      // A label is shown unless its text is empty: "HD" gives true, "" gives false, and a null
      // label, including every label when vodCommon is null, also gives true, so the view stays
      // visible with null text.
      ViewBindingAdapter.setVisible(this.labelTopLeft, vodCommonTopLeftLabelNotEmpty);
      TextBindingAdapter.setText(this.labelTopRight, vodCommonTopRightLabel);
      ViewBindingAdapter.setVisible(this.labelTopRight, vodCommonTopRightLabelNotEmpty);
      TextBindingAdapter.setText(this.labelBottom, vodCommonBottomLabel);
      ViewBindingAdapter.setVisible(this.labelBottom, vodCommonBottomLabelNotEmpty);
      TextBindingAdapter.setText(this.title, vodCommonTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): vodCommon
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete data binding for a VOD card with a background layout, a cover, three labels and a
 * title, all filled from a VodCommon. setVariable stores the item, sets a dirty bit and calls
 * requestRebind, and executeBindings later copies the item's values into the views through the
 * binding adapters. All of these methods share the dirtyFlags word, guarded by synchronizing on
 * the instance.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.bk.BKTextView;
import androidx.databinding.ViewDataBinding;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.VodCommon;
import com.text.TextBindingAdapter;
import com.app.adapter.ViewBindingAdapter;

public final class VodCardItemBinding extends ItemVodTopicListBinding {
  // bit 0: vod changed, bit 1: full rebind requested
  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public final ShapeableImageView cover;

  public final BKTextView topLeftLabel;

  public final BKTextView topRightLabel;

  public final BKTextView bottomLabel;

  public final TextView title;

  public VodCardItemBinding(View root) {
    // mapBindings collects six views into array slots 0 to 5, which the private constructor reads
    // in that order.
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, null));
  }

  private VodCardItemBinding(View root, Object[] bindings) {
    super(null, 0, root);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cover = (ShapeableImageView) bindings[1];
    this.cover.setTag(null);
    this.topLeftLabel = (BKTextView) bindings[2];
    this.topLeftLabel.setTag(null);
    this.topRightLabel = (BKTextView) bindings[3];
    this.topRightLabel.setTag(null);
    this.bottomLabel = (BKTextView) bindings[4];
    this.bottomLabel.setTag(null);
    this.title = (TextView) bindings[5];
    this.title.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Bit 1 forces a first pass that fills the views even before any item is set, running with a
      // null vod.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Only variable id 4 is accepted; any other id returns false and leaves the state unchanged.
    if (4 == variableId) {
      vod = (VodCommon) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
      return true;
    }
    return false;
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
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Reading and clearing the flags under the lock means a setVariable that races with this
      // pass sets fresh bits for a later pass instead of being lost.
      this.dirtyFlags = 0;
    }
    VodCommon vod = this.vod;
    // Masks both bits, so either an item change (0x1) or the initial full pass (0x2) refreshes
    // every view.
    long vodChanged = dirtyFlags & 0x3L;
    String vodBottomLabel = null;
    String vodTopRightLabel = null;
    String vodTopLeftLabel = null;
    String vodTitle = null;
    StaticImage vodImageStatic = null;
    String vodUrl = null;
    boolean vodBottomLabelVisible = false;
    boolean vodTopRightLabelVisible = false;
    boolean vodTopLeftLabelVisible = false;

    if (vodChanged != 0) {
        // With a null vod, all strings stay null, so every label stays visible with null text.
        // Example: a bottom label of "" gives false, while "New" gives true.
        if (vod != null) {
          vodBottomLabel = vod.getBottomLabel();
          vodTopRightLabel = vod.getTopRightLabel();
          vodTopLeftLabel = vod.getTopLeftLabel();
          vodTitle = vod.getTitle();
          vodImageStatic = vod.getImageStatic();
          vodUrl = vod.getUrl();
        }

        // a label is hidden only when it is present and empty
        vodBottomLabelVisible = !(vodBottomLabel != null ? vodBottomLabel.isEmpty() : false);
        vodTopRightLabelVisible = !(vodTopRightLabel != null ? vodTopRightLabel.isEmpty() : false);
        vodTopLeftLabelVisible = !(vodTopLeftLabel != null ? vodTopLeftLabel.isEmpty() : false);
    }
    if (vodChanged != 0) {
      ViewBindingAdapter.setBackgroundUrl(this.rootLayout, vodUrl);
      ImageBindingAdapter.loadImage(this.cover, vodImageStatic);
      TextBindingAdapter.setText(this.topLeftLabel, vodTopLeftLabel);
      ViewBindingAdapter.setVisible(this.topLeftLabel, vodTopLeftLabelVisible);
      TextBindingAdapter.setText(this.topRightLabel, vodTopRightLabel);
      ViewBindingAdapter.setVisible(this.topRightLabel, vodTopRightLabelVisible);
      TextBindingAdapter.setText(this.bottomLabel, vodBottomLabel);
      ViewBindingAdapter.setVisible(this.bottomLabel, vodBottomLabelVisible);
      TextBindingAdapter.setText(this.title, vodTitle);
    }
  }
}

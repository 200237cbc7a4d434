/*
 * Binds one play-source entry onto a row of a root layout and three text views. The constructor
 * hands the three text views to the superclass and marks a first full pass. setVariable stores the
 * entry and sets a dirty bit. executeBindings applies the ban and selected states to the row root
 * and writes the tag, name and total text into the text views, hiding the tag only when it is
 * empty. The dirty bits are read and written under synchronized(this).
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.data.VodPlaySourcesItem;

public final class ItemVodPlaySourcesBinding extends VodSourceDetailBinding {

  public final ConstraintLayout mboundView0;

  public ItemVodPlaySourcesBinding(View root) {
    // Four tagged views: index 0 is the row root, and indexes 1 to 3 are text views.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
  }

  private ItemVodPlaySourcesBinding(View root, Object[] bindings) {
    // The superclass receives indexes 3, 1 and 2 in that order as its three text-view fields.
    super(root, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameView.setTag(null);
    this.durationView.setTag(null);
    this.sizeView.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Bit 0x2 requests the first full pass, replacing the all-ones field initializer, and is
        // covered by the 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only variable id 4 is handled; other ids return false.
    if (4 == variableId) {
      this.mSourceItem = (VodPlaySourcesItem) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are snapshotted and cleared under the lock, so an entry set during the pass
        // raises new bits and gets its own pass.
        mDirtyFlags = 0;
    }
    String sourceItemTotalText = null;
    boolean sourceItemSelected = false;
    String sourceItemTag = null;
    String sourceItemName = null;
    VodPlaySourcesItem sourceItem = mSourceItem;
    boolean sourceItemBan = false;
    boolean tagVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null entry leaves the strings null and ban and selected false, so tagVisible ends up
        // true.
        if (sourceItem != null) {
            sourceItemTag = sourceItem.getTag();
            sourceItemName = sourceItem.getName();
            sourceItemTotalText = sourceItem.getTotalText();
            sourceItemBan = sourceItem.isBan();
            sourceItemSelected = sourceItem.getSelected();
        }

        // a missing tag does not count as empty, so the tag view stays visible
        tagVisible = !(((sourceItemTag) != (null)) ? sourceItemTag.isEmpty() : false);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The row root's activated state follows ban and its selected state follows selected, both
        // recomputed on every pass.
        this.mboundView0.setActivated(sourceItemBan);
        com.app.adapter.ViewBindingAdapter.setSelected(this.mboundView0, sourceItemSelected);
        // The view held in nameView shows the tag and is the one whose visibility follows
        // tagVisible. The name goes to durationView and the total text to sizeView.
        com.text.TextBindingAdapter.setText(this.nameView, sourceItemTag);
        com.app.adapter.ViewBindingAdapter.setVisible(this.nameView, tagVisible);
        com.text.TextBindingAdapter.setText(this.durationView, sourceItemName);
        com.text.TextBindingAdapter.setText(this.sizeView, sourceItemTotalText);
    }
  }

  /**
   * Dirty bits shared by the constructor, setVariable, hasPendingBindings and executeBindings.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a VodSearchTab to a single title view: setVariable stores the tab and sets dirty bit 0x1,
 * and executeBindings then writes the tab's text and selection state to that view.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.adapter.ViewBindingAdapter;
import com.solrenix.film.video.data.VodSearchTab;

public final class ViewSearchTabBinding extends VodSearchTabItemBinding {
  /**
   * Starts at zero, and the constructor queues nothing, so no bind runs until a tab is set.
   */
  public long mDirtyFlags;

  public ViewSearchTabBinding(@NonNull View root, @NonNull TextView titleView) {
    super(root, titleView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 4 is the id of the bound tab variable
    if (4 == variableId) {
      this.tab = (VodSearchTab) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(4);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and the clear share one lock, so a tab set during a pass triggers another
      // pass.
      mDirtyFlags = 0;
    }
    boolean tabSelected = false;
    VodSearchTab tab = this.tab;
    java.lang.String tabText = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null tab, the title gets null text and is deselected.
        if (tab != null) {
          // read tab.selected
          tabSelected = tab.isSelected();
          // read tab.text
          tabText = tab.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // setTextOrHide decides the view's visibility from the text.
      ViewBindingAdapter.setTextOrHide(this.title, tabText);
      ViewBindingAdapter.setSelected(this.title, tabSelected);
    }
  }
}

/*
 * Binds a TagTab, held in mTagTab, to a root BKTextView for the thread tab item layout. Setting id
 * 4 marks the binding dirty and requests a rebind. executeBindings then writes the tab's name and
 * selected flag to the view. The dirty bits in mDirtyFlags are read and written only under the
 * object's lock.
 */
package com.velvinia.binding;

import android.view.View;

import com.b.bk.BKTextView;
import androidx.databinding.ViewDataBinding;
import com.c.data.TagTab;

public final class TagTabItemBinding2 extends ThreadTabItemBinding {
  public final BKTextView mboundView0;

  public TagTabItemBinding2(View root) {
    // A single slot with no id table is enough, because the root is the only bound view.
    this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
  }
  private TagTabItemBinding2(View root, Object[] bindings) {
    super(null, 0, root);
    this.mboundView0 = (BKTextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Bit 0x2 schedules the initial bind, so before a tab is set the view gets null text and
        // selected false.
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
        // Only id 4 is stored. Other ids return false, and a value of another type fails the
        // TagTab cast.
        this.mTagTab = (TagTab) variable;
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
      // The flags are taken and zeroed in one locked step, so a tab assigned mid-bind is picked up
      // by the next pass.
      mDirtyFlags = 0;
    }
    boolean selected = false;
    java.lang.String text = null;
    TagTab tagTab = this.mTagTab;

      if ((dirtyFlags & 0x3L) != 0) {
        if (tagTab != null) {
          // read tagTab.selected
          selected = tagTab.isSelected();
          // read tagTab.name
          text = tagTab.getName();
        }
      }

      if ((dirtyFlags & 0x3L) != 0) {
        com.text.TextBindingAdapter.setText(this.mboundView0, text);
        com.app.adapter.ViewBindingAdapter.setSelected(this.mboundView0, selected);
      }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}

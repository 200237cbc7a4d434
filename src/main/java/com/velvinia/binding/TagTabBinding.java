/*
 * Binds a TagTab to a single BKTextView root. setVariable stores the tab under id 4, and
 * executeBindings copies the tab's name and selected state to that view. mDirtyFlags, guarded by
 * the object's lock, carries the change from the setter to the bind pass.
 */
package com.velvinia.binding;

import android.view.View;

import com.b.bk.BKTextView;
import androidx.databinding.ViewDataBinding;
import com.c.data.TagTab;

public final class TagTabBinding extends TagTabItemBinding {
  public final BKTextView mboundView0;

  public TagTabBinding(View root) {
    // There is one slot and no id table, because the root BKTextView is the only bound view.
    this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
  }
  private TagTabBinding(View root, Object[] bindings) {
    super(null, 0, root);
    this.mboundView0 = (BKTextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Bit 0x2 makes the first bind run before any tab is set, passing null text and selected
        // false.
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
        // Only id 4 is accepted. Other ids return false, and a non-TagTab value fails the cast.
        this.mTag = (TagTab) variable;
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
      // Copying and clearing under the lock means a tab set during this bind raises bit 0x1 again
      // and is bound in a later pass.
      mDirtyFlags = 0;
    }
    boolean selected = false;
    TagTab tag = this.mTag;
    java.lang.String text = null;

      if ((dirtyFlags & 0x3L) != 0) {
        if (tag != null) {
          // read tag.selected
          selected = tag.isSelected();
          // read tag.name
          text = tag.getName();
        }
      }

      if ((dirtyFlags & 0x3L) != 0) {
        com.text.TextBindingAdapter.setText(this.mboundView0, text);
        com.app.adapter.ViewBindingAdapter.setSelected(this.mboundView0, selected);
      }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one play-URL entry to a FrameLayout row and its TextView, taking the row's selected state
 * and the label from the bound CinemaPlayUrlItem. setVariable stores the item and sets dirty bit
 * 0x1, and the constructor sets bit 0x2 so the first pass runs. executeBindings takes the flags
 * and clears them under the object's lock, then writes both views.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.adapter.ViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.data.CinemaPlayUrlItem;
import com.text.TextBindingAdapter;

public final class CinemaPlayUrlBinding extends CinemaSourcePopupBinding {

  /**
   * Bit 0x1 marks a new item and bit 0x2 a full refresh. executeBindings touches the views only
   * when one of these two bits is set.
   */
  public long mDirtyFlags = -1L;

  public final FrameLayout mboundView0;

  public final TextView mboundView1;

  public CinemaPlayUrlBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
  }

  private CinemaPlayUrlBinding(View root, Object[] bindings) {
    super(null, 0, root);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clearing the tags that mapBindings used to find each view leaves no binding marker on it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Only variable id 4 is accepted. Any other id returns false, which tells the caller it was
    // not handled.
    if (4 == variableId) {
        this.playUrl = (CinemaPlayUrlItem) variable;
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
        if (mDirtyFlags == 0L) {
            return false;
        }
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    CinemaPlayUrlItem playUrlItem = this.playUrl;
    long changedFlags = dirtyFlags & 0x3L;
    String playUrlItemName;
    boolean playUrlItemSelected;

    // A null item still counts as a change: the text is cleared and the row is unselected.
    if (changedFlags != 0L && playUrlItem != null) {
        playUrlItemName = playUrlItem.getName();
        playUrlItemSelected = playUrlItem.getSelected();
    } else {
        playUrlItemName = null;
        playUrlItemSelected = false;
    }
    if (changedFlags != 0L) {
        ViewBindingAdapter.setSelected(this.mboundView0, playUrlItemSelected);
        TextBindingAdapter.setText(this.mboundView1, playUrlItemName);
    }
  }
}

/*
 * Binds a VodMovieReviewItem to a layout whose root is a single ImageView. setVariable stores the
 * item and marks it dirty. executeBindings then reads the item's url and icon URL and hands them
 * to an open-url adapter and an icon loader on that same image. mDirtyFlags links the setter to
 * the bind pass and is guarded by the object's lock.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.data.VodMovieReviewItem;

public final class MovieReviewItemBinding extends DetailCommentaryItemBinding {
  public final ImageView mboundView0;

  public MovieReviewItemBinding(View root) {
    // There is one slot and no id table, because the root ImageView at index 0 is the only bound
    // view.
    this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
  }
  private MovieReviewItemBinding(View root, Object[] bindings) {
    super(null, 0, root);
    this.mboundView0 = (ImageView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Bit 0x2 forces a first bind, so with no item set both the url and the icon URL are
        // passed as null.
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
        // Only id 4 is accepted. Other ids return false, and a value of another type fails the
        // VodMovieReviewItem cast.
        this.mCommentaryItem = (VodMovieReviewItem) variable;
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
      // Copying and clearing under the lock means an item set during this pass raises bit 0x1
      // again and is bound on the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String logo = null;
    java.lang.String url = null;
    VodMovieReviewItem commentaryItem = this.mCommentaryItem;

      if ((dirtyFlags & 0x3L) != 0) {
        if (commentaryItem != null) {
          // read commentaryItem.iconUrl
          logo = commentaryItem.getIconUrl();
          // read commentaryItem.url
          url = commentaryItem.getUrl();
        }
      }

      if ((dirtyFlags & 0x3L) != 0) {
        com.viewadapter.ViewAdapters.setOpenUrl(this.mboundView0, url);
        com.image.ImageBindingAdapter.loadIcon(this.mboundView0, logo);
      }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Pushes a VodRelease's column count, item list and header texts into a five-slot layout. The
 * constructor captures the views, marks the initial-bind bit and requests a rebind. setVariable
 * stores a new release, sets the change bit and requests another. executeBindings takes and clears
 * the dirty bits under the object's lock, reads the release's getters, then writes into the views.
 * mDirtyFlags is the state shared between setVariable and the binding pass, and every access to it
 * is synchronized on this.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.TextView;

import com.b.bk.BKLinearLayout;
import com.c.ui.tv.CamelTextView;
import com.c.ui.widget.SimpleVodProList;
import com.c.ui.widget.XuLineFrameLayout;
import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.data.VodRelease;
import com.text.TextBindingAdapter;
import com.app.adapter.ViewBindingAdapter;

public final class ItemVodReleaseBinding extends VodReleaseItemBinding {
  public final BKLinearLayout mboundView1;
  public final TextView mboundView2;
  public final CamelTextView mboundView3;

  public ItemVodReleaseBinding(View root) {
    // Five slots with no include or ID table: slot 0 is the root frame, 1 to 3 are the bound
    // header views, and 4 is the list handed to the superclass.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, null));
  }
  private ItemVodReleaseBinding(View root, Object[] bindings) {
    super(root, (SimpleVodProList) bindings[4]);
    // The binding tags mapBindings used to find each slot are cleared once that view is captured.
    this.vodProList.setTag(null);
    ((XuLineFrameLayout) bindings[0]).setTag(null);
    this.mboundView1 = (BKLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (CamelTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Overrides the all-ones field initializer with only the initial-bind bit, so the first pass
      // writes every view even before any release is set.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setVariable during the pass sets bits for the
      // next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.c.data.Header vodReleaseHeader = null;
    java.lang.String vodReleaseHeaderDayText = null;
    java.lang.String headerCountText = null;
    int vodReleaseCols = 0;
    java.lang.String vodReleaseHeaderTitle = null;
    boolean vodReleaseHeaderTitleIsEmptyJavaLangStringEmptyanon00id = false;
    boolean vodReleaseHeaderTitleIsEmptyJavaLangStringEmpty = false;
    com.solrenix.film.video.data.VodRelease vodRelease = mVodRelease;
    java.util.List<com.c.data.VodListItem> vodReleaseData = null;

      // Both bits (mask 0x3) lead to the same full read, because every expression depends on the
      // single release variable.
      if ((dirtyFlags & 0x3L) != 0) {
        // With no release, header and data stay null and cols stays 0, so the list gets 0 columns
        // and a null item list.
        if (vodRelease != null) {
          // read vodRelease.header
          vodReleaseHeader = vodRelease.getHeader();
          // read vodRelease.cols
          vodReleaseCols = vodRelease.getCols();
          // read vodRelease.data
          vodReleaseData = vodRelease.getData();
        }


        // Header texts stay null when the release has no header.
        if (vodReleaseHeader != null) {
          // read vodRelease.header.dayText
          vodReleaseHeaderDayText = vodReleaseHeader.getDayText();
          // read vodRelease.header.title
          vodReleaseHeaderTitle = vodReleaseHeader.getTitle();
          // read vodRelease.header.countText
          headerCountText = vodReleaseHeader.getCountText();
        }


        // read vodRelease.header.title.isEmpty()
        vodReleaseHeaderTitleIsEmptyJavaLangStringEmpty = (vodReleaseHeaderTitle) != null ? vodReleaseHeaderTitle.isEmpty() : false;
        // read !vodRelease.header.title.isEmpty()
        vodReleaseHeaderTitleIsEmptyJavaLangStringEmptyanon00id = !vodReleaseHeaderTitleIsEmptyJavaLangStringEmpty;
      }
      // The same mask guards the writes, so views are touched only when a bit was set.
      if ((dirtyFlags & 0x3L) != 0) {
        this.vodProList.setCols(vodReleaseCols);
        this.vodProList.setItems(vodReleaseData);
        // The header row is hidden only when the title is exactly empty: a title of "" hides it,
        // while a null title counts as not empty and shows it.
        ViewBindingAdapter.setVisible(this.mboundView1, vodReleaseHeaderTitleIsEmptyJavaLangStringEmptyanon00id);
        TextBindingAdapter.setText(this.mboundView2, vodReleaseHeaderTitle);
        TextBindingAdapter.setText(this.mboundView3, vodReleaseHeaderDayText);
        // The count text goes in as the day view's secondary text, next to the day text set just
        // above.
        this.mboundView3.setSecondaryText(headerCountText);
      }
  }
  // bit 0x1: vodRelease changed, bit 0x2: initial bind
  public long mDirtyFlags = 0xffffffffffffffffL;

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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      this.mVodRelease = (VodRelease) variable;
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
}

/*
 * Binds a VodNetflix row to a header and a SimpleVodList. The header shows a title, a day text and
 * a count text, and the list gets the item's data and column count. setVariable with id 4 stores
 * the item and sets dirty bit 0x1, and the constructor sets 0x2 for the first pass.
 * executeBindings copies and clears the flags under the object's lock, then reads the item and its
 * header once.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.TextView;

import com.app.adapter.ViewBindingAdapter;
import com.b.bk.BKLinearLayout;
import com.c.data.Header;
import com.c.data.VodListItem;
import com.c.ui.tv.CamelTextView;
import com.c.ui.widget.SimpleVodList;
import com.c.ui.widget.XuLineFrameLayout;
import androidx.databinding.ViewDataBinding;
import com.selrevel.RecyclerBindingAdapter;
import com.solrenix.film.video.data.VodNetflix;
import com.text.TextBindingAdapter;

import java.util.List;

public final class VodNetflixBinding extends NetflixVodItemBinding {

  public long mDirtyFlags = -1L;

  public final BKLinearLayout mboundView1;

  public final TextView mboundView2;

  public final CamelTextView mboundView3;

  public VodNetflixBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, null));
  }

  private VodNetflixBinding(View root, Object[] bindings) {
    // The list view is handed to the NetflixVodItemBinding constructor and read back here as
    // this.list.
    super(root, (SimpleVodList) bindings[4]);
    this.list.setTag(null);
    ((XuLineFrameLayout) bindings[0]).setTag(null);
    this.mboundView1 = (BKLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (CamelTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    if (4 == variableId) {
        this.mItem = (VodNetflix) variable;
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
    VodNetflix item = this.mItem;
    long changedFlags = dirtyFlags & 0x3L;
    // itemCols and headTitle start with defaults because the null branches below do not assign
    // them. A null item therefore gives a span count of 0.
    int itemCols = 0;
    String headTitle = null;
    List<VodListItem> itemData;
    String headDay;
    String headCount;
    boolean headVisible;

    if (changedFlags != 0L) {
        Header itemHeader;
        if (item != null) {
            itemData = item.getData();
            itemHeader = item.getHeader();
            itemCols = item.getCols();
        } else {
            itemData = null;
            itemHeader = null;
        }
        // A missing header, whether from a null item or from a null getHeader, clears the day and
        // count but leaves headTitle null.
        if (itemHeader != null) {
            headDay = itemHeader.getDayText();
            headTitle = itemHeader.getTitle();
            headCount = itemHeader.getCountText();
        } else {
            headDay = null;
            headCount = null;
        }
        // the header stays visible unless its title is an empty string
        boolean headTitleIsEmpty = headTitle != null && headTitle.isEmpty();
        // For example, header title "" hides mboundView1, while a null header keeps it visible
        // with empty texts.
        headVisible = !headTitleIsEmpty;
    } else {
        itemData = null;
        headDay = null;
        headCount = null;
        headVisible = false;
    }
    if (changedFlags != 0L) {
        RecyclerBindingAdapter.setSpanCount(this.list, itemCols);
        RecyclerBindingAdapter.setData(this.list, itemData);
        ViewBindingAdapter.setVisible(this.mboundView1, headVisible);
        TextBindingAdapter.setText(this.mboundView2, headTitle);
        TextBindingAdapter.setText(this.mboundView3, headDay);
        // The count text goes to the CamelTextView's secondary text, on the same view that shows
        // the day.
        this.mboundView3.setSecondaryText(headCount);
    }
  }
}

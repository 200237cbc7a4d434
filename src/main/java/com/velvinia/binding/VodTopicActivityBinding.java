/*
 * Fills a topic header's cover image, total text, summary and title into a collapsing-toolbar
 * screen. The constructor maps twelve view slots, hands eight of them to the superclass, marks the
 * initial-bind bit and requests a rebind. bindHeader, which setVariable also reaches for ID 4,
 * stores the header, sets the change bit and requests another rebind. executeBindings takes and
 * clears the bits under the object's lock and then writes the views. mDirtyFlags is the state
 * those paths share, and every access to it is synchronized on this.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodTopicHeader;
import com.text.TextBindingAdapter;
import com.app.adapter.ViewBindingAdapter;

public final class VodTopicActivityBinding extends ActivityVodNetflixBinding {
  /**
   * Maps seven view IDs to slots 5 to 11; slots 0 to 4 are found through their binding tags,
   * giving the 12 slots mapBindings is asked for.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 5);
    sViewsWithIds.put(R.id.lyt_toolbar, 6);
    sViewsWithIds.put(R.id.txt_sum, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.lyt_search, 9);
    sViewsWithIds.put(R.id.list, 10);
    sViewsWithIds.put(R.id.btn_top, 11);
  }

  public final TextView mboundView2;

  public VodTopicActivityBinding(View root) {
    // Passing the ID table lets mapBindings fill the untagged slots 5 to 11 as well as the tagged
    // ones.
    this(root, ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds));
  }
  private VodTopicActivityBinding(View root, Object[] bindings) {
    super(root
        , (AppBarLayout) bindings[5]
        , (BKFrameLayout) bindings[11]
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[10]
        , (ImageView) bindings[9]
        , (CenteredTitleBar) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // Slot 6 must be a CollapsingToolbarLayout and slot 7 a BKFrameLayout, or these casts throw
    // during construction.
    CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) bindings[6];
    BKFrameLayout summaryLayout = (BKFrameLayout) bindings[7];
    // Clears the binding tags on the tagged slots (banner, root, total text, title and
    // description) once they are captured.
    this.imgBanner.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.txtTitle.setTag(null);
    this.txtDesc.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Starts with only the initial-bind bit, so the first pass writes every view even when no
      // header has been set.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps a bindHeader made during the pass for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headerSummary = null;
    java.lang.String headerTitle = null;
    // Reads the header field held by the superclass once, so the whole pass uses one snapshot.
    VodTopicHeader header = this.header;
    java.lang.String headerCover = null;
    java.lang.String headerTotalText = null;
    boolean headerSummaryIsEmptyJavaLangStringEmpty = false;
    boolean headerSummaryIsEmptyJavaLangStringEmptyanon00id = false;

      if ((dirtyFlags & 0x3L) != 0) {
        // With no header, the cover, texts and title all stay null.
        if (header != null) {
          // read header.cover
          headerCover = header.getCover();
          // read header.totalText
          headerTotalText = header.getTotalText();
          // read header.summary
          headerSummary = header.getSummary();
          // read header.title
          headerTitle = header.getTitle();
        }


        // read header.summary.isEmpty()
        headerSummaryIsEmptyJavaLangStringEmpty = (headerSummary) != null ? headerSummary.isEmpty() : false;
        // read !header.summary.isEmpty()
        headerSummaryIsEmptyJavaLangStringEmptyanon00id = !headerSummaryIsEmptyJavaLangStringEmpty;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        // A null cover URL goes to the image adapter just like a real one.
        ImageBindingAdapter.setImageUrl(this.imgBanner, headerCover);
        TextBindingAdapter.setText(this.mboundView2, headerTotalText);
        TextBindingAdapter.setText(this.txtDesc, headerSummary);
        // Visibility is applied after the text: a summary of "" hides the description, while a
        // null summary counts as not empty and leaves it visible.
        ViewBindingAdapter.setVisible(this.txtDesc, headerSummaryIsEmptyJavaLangStringEmptyanon00id);
        TextBindingAdapter.setText(this.txtTitle, headerTitle);
      }
  }
  // bit 0x1: header changed, bit 0x2: initial bind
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
      bindHeader((VodTopicHeader) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void bindHeader(VodTopicHeader Header) {
    this.header = Header;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }
}

/*
 * Binds a VodSection4 to a section block made of a header row (icon, title, subtitle and a more
 * link) and a tab pager. setVariable with id 4 stores the section, sets bit 1 and requests a
 * rebind; the constructor sets bit 2, so a first pass runs without a section. executeBindings
 * reads and clears the flags under the lock and derives the header's visibility from the section's
 * header. It then hands the column count and tab data to the pager, replacing null data with an
 * empty list.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.adapter.ViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.c.data.Header;
import com.c.data.VodTabPageData;
import com.c.ui.block.VodTabPager2View;
import kotlin.jvm.internal.Intrinsics;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.VodSection4;
import com.text.TextBindingAdapter;

import java.util.Collections;
import java.util.List;

public final class VodSection4Binding extends VodSectionBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView subtitleText;

  public long dirtyFlags = -1L;

  public VodSection4Binding(@NonNull final View root) {
    // Seven tagged views are mapped: slot 6 is the tab pager passed to the parent, and slots 1 to
    // 5 are the header views.
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
  }

  private VodSection4Binding(View root, Object[] bindings) {
    super(root, ((VodTabPager2View)bindings[6]));
    ((LinearLayout)bindings[0]).setTag(null);
    this.headerLayout = ((LinearLayout)bindings[1]);
    this.headerLayout.setTag(null);
    this.iconImage = ((ImageView)bindings[2]);
    this.iconImage.setTag(null);
    this.titleText = ((TextView)bindings[3]);
    this.titleText.setTag(null);
    this.moreText = ((TextView)bindings[4]);
    this.moreText.setTag(null);
    this.subtitleText = ((TextView)bindings[5]);
    this.subtitleText.setTag(null);
    this.tabPager.setTag(null);
    setRootTag(root);
    synchronized(this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
      this.mSection = (VodSection4)variable;
      synchronized(this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlagsLocal;
    synchronized(this) {
      // Read & clear dirty flags
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    VodSection4 section = this.mSection;
    // Bits 1 and 2 both fall inside 3, so a section change and the first bind both count as
    // changed.
    long changed = dirtyFlagsLocal & 3L;
    boolean iconNotEmpty = true;
    String icon = null;
    boolean iconVisible = false;
    List<VodTabPageData> data;
    boolean subTitleNotEmpty;
    boolean urlNotEmpty;
    String url;
    int cols;
    String subTitle;
    String title;
    boolean headerNotNull;
    boolean iconNotNull;
    if (changed != 0L) {
      Header header;
      if (section != null) {
        data = section.getData();
        cols = section.getCols();
        header = section.getHeader();
      }
      else {
        // A null section yields no header, no data and zero columns, so the header is hidden and
        // the pager gets an empty list with cols 0.
        header = null;
        data = null;
        cols = 0;
      }
      headerNotNull = header != null;
      if (header != null) {
        icon = header.getIcon();
        subTitle = header.getSubTitle();
        title = header.getTitle();
        url = header.getUrl();
      }
      else {
        url = null;
        subTitle = null;
        title = null;
      }
      iconNotNull = icon != null;
      if (changed != 0L) {
        // 8: icon present, 4: icon absent
        if (iconNotNull) {
          // Bits 8 and 4 are set only on the local copy and never written back to dirtyFlags; they
          // carry whether the icon is present to the test below.
          dirtyFlagsLocal = dirtyFlagsLocal | 8L;
        }
        else {
          dirtyFlagsLocal = dirtyFlagsLocal | 4L;
        }
      }
      int subTitleLength = subTitle != null ? subTitle.length() : 0;
      int urlLength = url != null ? url.length() : 0;
      subTitleNotEmpty = subTitleLength > 0;
      urlNotEmpty = urlLength > 0;
    }
    else {
      subTitle = null;
      url = null;
      data = null;
      title = null;
      cols = 0;
      headerNotNull = false;
      iconNotNull = false;
      subTitleNotEmpty = false;
      urlNotEmpty = false;
    }
    // The icon counts as non-empty only when bit 8 is set and its length is positive: an empty
    // icon sets bit 8 but has length 0, so the result is false, and a null icon sets bit 4, so it
    // is false too.
    if ((dirtyFlagsLocal & 8L) == 0L || (icon != null ? icon.length() : 0) <= 0) {
      iconNotEmpty = false;
    }
    long changedAfterFlags = dirtyFlagsLocal & 3L;
    // Visibility stays false unless the icon is non-null; a non-empty icon string turns it true.
    if (changedAfterFlags != 0L && iconNotNull) {
      iconVisible = iconNotEmpty;
    }
    if (changedAfterFlags != 0L) {
      ViewBindingAdapter.setVisible(this.headerLayout, headerNotNull);
      ImageBindingAdapter.loadImage(this.iconImage, icon);
      ViewBindingAdapter.setVisible(this.iconImage, iconVisible);
      com.text.TextBindingAdapter.setText(this.titleText, title);
      // The more link gets both setVisibleIfNotEmpty with the url and setVisible with urlNotEmpty,
      // in that order.
      ViewBindingAdapter.setVisibleIfNotEmpty(this.moreText, url);
      ViewBindingAdapter.setVisible(this.moreText, urlNotEmpty);
      TextBindingAdapter.setText(this.subtitleText, subTitle);
      ViewBindingAdapter.setVisible(this.subtitleText, subTitleNotEmpty);
      VodTabPager2View oldValue = this.tabPager;
      // Data is null whenever the section is null or on a bind with no section set; an empty
      // list then clears the pager.
      if (data == null) {
        data = Collections.emptyList();
      }
      // These Kotlin checks throw if the pager or the list is null; data cannot be null here after
      // the replacement above.
      Intrinsics.checkNotNullParameter(oldValue, "view");
      Intrinsics.checkNotNullParameter(data,"data");
      oldValue.setTabData(cols, data);
    }
  }
}

/*
 * Fills a section block from a VodSection3: a header row with icon, title, subtitle and a "more"
 * link, followed by a SimpleVodList that shows the section's items in a given number of columns.
 * The public constructor maps the seven tagged views and passes the list to the parent class, and
 * the private constructor captures the rest. setVariable sets dirty bit 1. executeBindings derives
 * every value and visibility flag from one read of the section and writes them all together.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.adapter.CommonBindingAdapter;
import com.selrevel.RecyclerBindingAdapter;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.VodSection3;
import com.text.TextBindingAdapter;
import com.c.data.Header;
import com.c.data.VodListItem;
import com.c.ui.widget.SimpleVodList;

import java.util.List;

public final class VodSectionBindingImpl extends ItemVodSection3Binding {
   @NonNull
   public final LinearLayout header;
   @NonNull
   public final ImageView icon;
   @NonNull
   public final TextView moreText;
   @NonNull
   public final TextView subtitle;
   @NonNull
   public final TextView title;
   public long mDirtyFlags;

   public VodSectionBindingImpl(View root) {
      // Seven views are mapped: index 0 is the outer layout, 1 to 5 are the header views and 6 is
      // the list.
      this(root, ViewDataBinding.mapBindings(null, root, 7, null, null));
   }

   // The mapped views are resolved first because the list view is handed to the super constructor.
   private VodSectionBindingImpl(View root, Object[] bindings) {
      super(root, (SimpleVodList)bindings[6]);
      this.mDirtyFlags = -1L;
      this.vodList.setTag(null);
      LinearLayout body = (LinearLayout)bindings[0];
      // The outer layout only has its tag cleared and is not kept as a field.
      body.setTag(null);
      this.header = (LinearLayout)bindings[1];
      this.header.setTag(null);
      this.icon = (ImageView)bindings[2];
      this.icon.setTag(null);
      this.title = (TextView)bindings[3];
      this.title.setTag(null);
      this.moreText = (TextView)bindings[4];
      this.moreText.setTag(null);
      this.subtitle = (TextView)bindings[5];
      this.subtitle.setTag(null);
      this.setRootTag(root);
      synchronized(this) {
         // Bit 2 forces the first pass even before any section is set. With a null section, that
         // pass writes null or false everywhere.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Only variable id 4 is accepted. Any other id returns false.
      if (4 == variableId) {
         this.mVodSection = (VodSection3)variable;
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(4);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Several locals hold values other than their names suggest: vodListItemTitle is the column
      // count, textVodListItemTitle the header title, titleTitleText the subtitle,
      // titleAndroidTextString the header URL, titleText the subtitle's visibility and
      // vodListVisible the more link's visibility.
      boolean vodListVisible = false;
      String titleAndroidTextString = null;
      List<VodListItem> data = null;
      String textVodListItemTitle = null;
      boolean headerVisible = false;
      String titleTitleText = null;
      VodSection3 sectionValue = this.mVodSection;
      int vodListItemTitle = 0;
      String iconIconUrl = null;
      boolean iconIconUrl2 = false;
      boolean titleText = false;
      long Bindings0 = dirtyFlags & 3L;
      Header sectionHeader;
      if (Bindings0 != 0L) {
         if (sectionValue != null) {
            data = sectionValue.getData();
            vodListItemTitle = sectionValue.getCols();
            sectionHeader = sectionValue.getHeader();
         } else {
            // With a null section, data stays null, columns stay 0 and the header is null, so the
            // header flag is false and every text is null.
            sectionHeader = null;
         }

         if (sectionHeader != null) {
            iconIconUrl = sectionHeader.getIcon();
            titleTitleText = sectionHeader.getSubTitle();
            textVodListItemTitle = sectionHeader.getTitle();
            titleAndroidTextString = sectionHeader.getUrl();
         }

         headerVisible = sectionHeader != null;
         iconIconUrl2 = iconIconUrl != null;
         if (Bindings0 != 0L) {
            if (iconIconUrl2) {
               // Bit 8 marks a non-null icon URL so its length is checked below. Bit 4 skips that
               // check.
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }

         int subtitleTextLength = titleTitleText != null ? titleTitleText.length() : 0;
         int moreTextTextLength = titleAndroidTextString != null ? titleAndroidTextString.length() : 0;
         // The subtitle and more link count as present only when their strings are non-empty. For
         // example, a subtitle of "" gives false.
         titleText = subtitleTextLength > 0;
         vodListVisible = moreTextTextLength > 0;
      }

      boolean iconIconUrl1 = false;
      boolean vodListVisibleVodListItemTitleIconIconUrl = false;
      if ((dirtyFlags & 8L) != 0L) {
         int iconIconUrlIconIconUrl = iconIconUrl != null ? iconIconUrl.length() : 0;
         iconIconUrl1 = iconIconUrlIconIconUrl > 0;
      }

      Bindings0 = dirtyFlags & 3L;
      if (Bindings0 != 0L) {
         // The icon's flag is true only when its URL is non-null and non-empty: null gives false,
         // "" gives false, and "a.png" gives true.
         vodListVisibleVodListItemTitleIconIconUrl = iconIconUrl2 ? iconIconUrl1 : false;
      }

      if (Bindings0 != 0L) {
         // Every write below uses values from the sectionValue read at the start, so the list and
         // the header reflect the same section.
         RecyclerBindingAdapter.bindColumns(this.vodList, vodListItemTitle);
         RecyclerBindingAdapter.bindItems(this.vodList, data);
         CommonBindingAdapter.bindVisible(this.header, headerVisible);
         ImageBindingAdapter.bindImage(this.icon, iconIconUrl);
         CommonBindingAdapter.bindVisible(this.icon, vodListVisibleVodListItemTitleIconIconUrl);
         TextBindingAdapter.setText(this.title, textVodListItemTitle);
         CommonBindingAdapter.bindUrl(this.moreText, titleAndroidTextString);
         CommonBindingAdapter.bindVisible(this.moreText, vodListVisible);
         TextBindingAdapter.bindText(this.subtitle, titleTitleText);
         CommonBindingAdapter.bindVisible(this.subtitle, titleText);
      }

   }
}

/*
 * Concrete binding for a section block: an optional header row with icon, title, subtitle and
 * link, above a SimpleVodNoSpaceList filled from the section's items and column count. setVariable
 * with id 4 stores the VodSection5 and flags it. executeBindings snapshots the flags, reads the
 * section and its Header, and works out which header parts are visible and the root's start
 * margin, then applies them. The header row shows only for a non-null Header, and its icon,
 * subtitle and link each show only for a non-empty value.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.adapter.ViewBindingAdapter;
import com.c.data.Header;
import com.c.data.VodListItem;
import com.c.ui.widget.SimpleVodNoSpaceList;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSection5;
import com.alvanex.Logger2;
import com.text.TextBindingAdapter;

import java.util.List;

public final class VodSectionItemBinding extends ItemVodSection5Binding {
    /**
     * After construction the field holds only 0x1 (new section) and 0x2 (first bind pending); bits
     * 0x4 to 0x20 are set only on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final TextView headerLink;

    @NonNull
    public final TextView headerSubTitle;
    public VodSectionItemBinding(@NonNull View rootView) {
        // mapBindings runs inside the this(...) call so one result can feed both the superclass
        // constructor, which needs the list from slot 6, and the field assignments; slots 0 to 5
        // are the root and header views.
        this(rootView, mapBindings(null, rootView, 7, null, null));
    }

    private VodSectionItemBinding(@NonNull View rootView, Object[] bindings) {
        super(rootView, (SimpleVodNoSpaceList) bindings[6]);
        this.list.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.headerIcon = (ImageView) bindings[2];
        this.headerIcon.setTag(null);
        this.headerTitle = (TextView) bindings[3];
        this.headerTitle.setTag(null);
        this.headerLink = (TextView) bindings[4];
        this.headerLink.setTag(null);
        this.headerSubTitle = (TextView) bindings[5];
        this.headerSubTitle.setTag(null);
        setRootTag(rootView);
        synchronized(this) {
            // Only the first-bind bit remains, so the first pass runs even with no section,
            // binding nulls and cols 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the bound item variable
        if (4 == variableId) {
            this.section = (VodSection5) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock, so a section set mid-pass triggers another bind
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<VodListItem> DataVodSection5Get = null;
        boolean headerVisible = false;
        float headergapDimen = 0.0F;
        Header HeaderVodSection5Get = null;
        String HeaderVodSection5GetIconHeaderGet = null;
        boolean colsFullWidth = false;
        VodSection5 section1 = this.section;
        String HeaderVodSection5GetUrlHeaderGet = null;
        String HeaderVodSection5GetTitleHeaderGet = null;
        int colsVodSection5Get = 0;
        String HeaderVodSection5GetSubTitleHeaderGet = null;
        boolean hasHeaderIcon = false;
        boolean headerIconNotEmpty = false;
        boolean headerIconVisible = false;
        boolean headerLinkVisible = false;
        boolean headerSubTitleVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (section1 != null) {
                    // read section.Data
                    DataVodSection5Get = section1.getData();
                    // read section.cols
                    colsVodSection5Get = section1.getCols();
                    // read com.c.data.Header
                    HeaderVodSection5Get = section1.getHeader();
                }

                // read section.cols == -1
                colsFullWidth = colsVodSection5Get == -1;
                // read com.c.data.Header != null
                headerVisible = HeaderVodSection5Get != null;



                // Records the chosen branch in the local flags: 0x20 for full width and 0x10
                // otherwise.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(colsFullWidth) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                if (HeaderVodSection5Get != null) {
                    // read com.c.data.Header.Icon
                    HeaderVodSection5GetIconHeaderGet = HeaderVodSection5Get.getIcon();
                    // read com.c.data.Header.SubTitle
                    HeaderVodSection5GetSubTitleHeaderGet = HeaderVodSection5Get.getSubTitle();
                    // read com.c.data.Header.Title
                    HeaderVodSection5GetTitleHeaderGet = HeaderVodSection5Get.getTitle();
                    // read com.c.data.Header.Url
                    HeaderVodSection5GetUrlHeaderGet = HeaderVodSection5Get.getUrl();
                }
                if(colsFullWidth) {
                        // read R.dimen.zero
                        headergapDimen = this.rootLayout.getResources().getDimension(R.dimen.zero);
                }
                else {
                        // read R.dimen.app_gap
                        headergapDimen = this.rootLayout.getResources().getDimension(R.dimen.app_gap);
                }


                // read com.c.data.Header.Icon != null
                hasHeaderIcon = HeaderVodSection5GetIconHeaderGet != null;
                // 0x8 records that an icon string exists and gates the length test below; 0x4
                // records its absence.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(hasHeaderIcon) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // A null or empty subtitle or url gives false, so that view is hidden, unlike the
                // corner labels in the other row bindings, where null stays visible.
                if (HeaderVodSection5GetSubTitleHeaderGet != null) {
                    // read com.c.data.Header.SubTitle.length() > 0
                    headerSubTitleVisible = HeaderVodSection5GetSubTitleHeaderGet.length() > 0;
                }


                if (HeaderVodSection5GetUrlHeaderGet != null) {
                    // read com.c.data.Header.Url.length() > 0
                    headerLinkVisible = HeaderVodSection5GetUrlHeaderGet.length() > 0;
                }
        }

        // A null icon never reaches the length test, because 0x8 is set only for a non-null icon.
        if ((dirtyFlags & 0x8L) != 0 && (HeaderVodSection5GetIconHeaderGet != null ? HeaderVodSection5GetIconHeaderGet.length() : 0) > 0) {
                // read com.c.data.Header.Icon.length() > 0
                headerIconNotEmpty = true;
        }
        // Example: a null icon gives 0x4, so headerIconVisible stays false; "" gives 0x8 but
        // length 0, so false; a non-empty url gives true.
        if ((dirtyFlags & 0x3L) != 0 && hasHeaderIcon) {
                // the icon is shown only when it is set and not empty
                headerIconVisible = headerIconNotEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Columns and items go to the list on every pass, including cols -1, and a null item
            // list when there is no section.
            this.list.setCols(colsVodSection5Get);
            this.list.setItems(DataVodSection5Get);
            Logger2.setStartMargin(this.rootLayout, headergapDimen);
            ViewBindingAdapter.setVisible(this.headerLayout, headerVisible);
            // The icon url is passed even when null or empty; visibility is set separately from
            // headerIconVisible.
            ImageBindingAdapter.setImageUrl(this.headerIcon, HeaderVodSection5GetIconHeaderGet);
            ViewBindingAdapter.setVisible(this.headerIcon, headerIconVisible);
            com.text.TextBindingAdapter.setText(this.headerTitle, HeaderVodSection5GetTitleHeaderGet);
            // The link view gets the header url as its click target; its text is not set by this
            // binding.
            ViewBindingAdapter.setClickUrl(this.headerLink, HeaderVodSection5GetUrlHeaderGet);
            ViewBindingAdapter.setVisible(this.headerLink, headerLinkVisible);
            TextBindingAdapter.setText(this.headerSubTitle, HeaderVodSection5GetSubTitleHeaderGet);
            ViewBindingAdapter.setVisible(this.headerSubTitle, headerSubTitleVisible);
        }
    }
}

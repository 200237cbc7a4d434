/*
 * Binds one VodSection to a row layout: a SimpleVodList holds its items, and a header holds the
 * icon, title, URL text and subtitle. setVariable stores the section, sets bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the flags, reads the section's data, column count
 * and header, and writes them all to the views in one pass. A null section or header blanks the
 * header texts and hides the header block. The column count also chooses the gap around the
 * container.
 */
package com.velvinia.binding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapters.BindingAdaptersKt;
import com.text.TextBindingAdapter;
import com.c.data.Header;
import com.c.data.VodListItem;
import com.c.ui.widget.SimpleVodList;
import com.image.ImageBindingAdapter;
import com.selrevel.RecyclerBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSection;
import com.app.adapter.ViewBindingAdapter;

import java.util.List;

public final class ItemVodSectionBinding extends VodSectionItemBinding2 {

    public final LinearLayout containerLayout;
    public final LinearLayout contentLayout;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView urlText;
    public final TextView subTitleText;

    public ItemVodSectionBinding(View root) {
        // Seven slots and no id map, so every slot 0 to 6 is a view that has a binding.
        this(root, mapBindings(null, root, 7, null, null));
    }
    private ItemVodSectionBinding(View root, Object[] bindings) {
        // Slot 6, the list, becomes the parent's sectionList field.
        super(root
            , (SimpleVodList) bindings[6]
            );
        this.sectionList.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.urlText = (TextView) bindings[4];
        this.urlText.setTag(null);
        this.subTitleText = (TextView) bindings[5];
        this.subTitleText.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // 0x2 is the initial-bind bit. The 0x3 masks in executeBindings include it, so the
                // first pass runs even before a section is set.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Id 4 is the only id accepted. The value is cast to VodSection, so another type throws
        // ClassCastException, while null is accepted and blanks the row.
        if (4 == variableId) {
            this.mSection = (VodSection) variable;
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
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a section set during this pass sets its bit again
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VodSection section = mSection;
        // 0x3 means the section changed or this is the first pass. With neither bit set, no view
        // is written.
        long changedFlags = dirtyFlags & 0x3L;
        boolean iconNotEmpty = true;
        String sectionHeaderIcon = null;
        boolean iconVisible = false;
        boolean headerVisible;
        String sectionHeaderSubTitle;
        float gap;
        boolean hasIcon;
        boolean subTitleVisible;
        boolean urlVisible;
        int sectionCols;
        List<VodListItem> sectionData;
        String sectionHeaderUrl;
        String sectionHeaderTitle;

        if (changedFlags != 0) {
                Header sectionHeader;
                // A null section gives null data, 0 columns and no header, and those values still
                // go to setCols and setItems.
                if (section != null) {
                    sectionData = section.getData();
                    sectionCols = section.getCols();
                    sectionHeader = section.getHeader();
                } else {
                    sectionHeader = null;
                    sectionData = null;
                    sectionCols = 0;
                }

                // cols of -1 drops the gap around the list
                boolean fullWidth = sectionCols == -1;
                headerVisible = sectionHeader != null;
                dirtyFlags |= fullWidth ? 0x20L : 0x10L;

                if (sectionHeader != null) {
                    sectionHeaderIcon = sectionHeader.getIcon();
                    sectionHeaderSubTitle = sectionHeader.getSubTitle();
                    sectionHeaderTitle = sectionHeader.getTitle();
                    sectionHeaderUrl = sectionHeader.getUrl();
                } else {
                    sectionHeaderUrl = null;
                    sectionHeaderSubTitle = null;
                    sectionHeaderTitle = null;
                }

                Resources resources;
                int gapDimen;
                // Only a column count of exactly -1 selects the zero gap. A null section's count
                // of 0 gets app_gap. getDimension returns the value in pixels as a float.
                if (fullWidth) {
                    resources = containerLayout.getResources();
                    gapDimen = R.dimen.zero;
                } else {
                    resources = containerLayout.getResources();
                    gapDimen = R.dimen.app_gap;
                }
                gap = resources.getDimension(gapDimen);

                hasIcon = sectionHeaderIcon != null;
                // 0x8 is set when the icon string is non-null. The later check also needs a
                // non-empty string, so an icon of "" sets 0x8 but stays hidden.
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= hasIcon ? 0x8L : 0x4L;
                }

                // Null and empty strings both give length 0 and hide their views. For example, a
                // subtitle of "" makes subTitleVisible false.
                int subTitleLength = sectionHeaderSubTitle != null ? sectionHeaderSubTitle.length() : 0;
                int urlLength = sectionHeaderUrl != null ? sectionHeaderUrl.length() : 0;
                subTitleVisible = subTitleLength > 0;
                urlVisible = urlLength > 0;
        } else {
            gap = 0.0F;
            sectionHeaderTitle = null;
            sectionHeaderSubTitle = null;
            sectionHeaderUrl = null;
            sectionData = null;
            headerVisible = false;
            hasIcon = false;
            subTitleVisible = false;
            sectionCols = 0;
            urlVisible = false;
        }
        // iconNotEmpty stays true only when bit 0x8 is set and the icon has at least one
        // character. With no header, the icon is null and the result is false.
        if ((dirtyFlags & 0x8L) == 0 || (sectionHeaderIcon != null ? sectionHeaderIcon.length() : 0) <= 0) {
            iconNotEmpty = false;
        }
        long bindFlags = dirtyFlags & 0x3L;
        // The result is that the icon view shows only for a non-null, non-empty icon string,
        // although loadIcon is still called with null or "".
        if (bindFlags != 0 && hasIcon) {
            iconVisible = iconNotEmpty;
        }
        // All ten adapter calls run together whenever the section changed, so each rebind rewrites
        // every view of the row.
        if (bindFlags != 0) {
            RecyclerBindingAdapter.setCols(this.sectionList, sectionCols);
            RecyclerBindingAdapter.setItems(this.sectionList, sectionData);
            BindingAdaptersKt.setGap(this.containerLayout, gap);
            ViewBindingAdapter.setVisible(this.contentLayout, headerVisible);
            ImageBindingAdapter.loadIcon(this.iconView, sectionHeaderIcon);
            ViewBindingAdapter.setVisible(this.iconView, iconVisible);
            com.text.TextBindingAdapter.setText(this.titleText, sectionHeaderTitle);
            ViewBindingAdapter.setTextOrHide(this.urlText, sectionHeaderUrl);
            ViewBindingAdapter.setVisible(this.urlText, urlVisible);
            TextBindingAdapter.setText(this.subTitleText, sectionHeaderSubTitle);
            ViewBindingAdapter.setVisible(this.subTitleText, subTitleVisible);
        }
    }
    // bit 0: section changed, bit 1: initial bind
    public long mDirtyFlags = -1L;
}

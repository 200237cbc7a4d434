/*
 * Binds a VodSection2 to a section row: a header with an optional icon, title, subtitle and link,
 * and a list whose span count, items and outer gap come from the section. Setting the section
 * marks bit 0, the constructor marks bit 1 for the first pass, and executeBindings takes and
 * clears these bits under the lock. That pass reads the section and its header and derives
 * visibility flags from null and length checks. It also folds branch bits 0x4 to 0x20 into its
 * local copy of the flags, then writes every view in one block.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapter.Logger2;
import com.text.TextBindingAdapter;
import com.c.data.Header;
import com.c.data.VodListItem;
import com.c.ui.widget.SimpleVodList;
import com.selrevel.RecyclerBindingAdapter;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSection2;
import com.app.adapter.ViewBindingAdapter;

import java.util.List;

public final class ItemVodSection2Binding extends ItemVodSection2Binding2 {
    // bit 0: section changed, bit 1: initial bind, higher bits: derived values
    public long mDirtyFlags = -1L;
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView linkText;
    public final TextView subtitleText;

    public ItemVodSection2Binding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, null));
    }

    private ItemVodSection2Binding(View root, Object[] bindings) {
        // The list view at index 6 is handed to the superclass, which holds the list field used
        // below; the other six views are kept here.
        super(root, (SimpleVodList) bindings[6]);
        this.list.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.linkText = (TextView) bindings[4];
        this.linkText.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 4 is accepted; other ids return false without marking anything dirty.
        if (4 == variableId) {
            this.mVodSection = (VodSection2) variable;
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        Header vodSectionHeader = null;
        boolean vodSectionHeaderSubTitleLengthBooleanTrue = false;
        java.lang.String vodSectionHeaderIcon = null;
        int vodSectionHeaderSubTitleLengthInt0IsEmpty = 0;
        List<VodListItem> vodSectionData = null;
        int vodSectionCols1VodSectionCols2 = 0;
        float vodSectionCols3AppGapVodSectionCols2ZeroXML = 0f;
        boolean vodSectionHeaderNotNullVodSectionCols = false;
        boolean vodSectionCols = false;
        boolean vodSectionHeaderIconNotNull = false;
        java.lang.String vodSectionHeaderSubTitle = null;
        int vodSectionHeaderUrlLengthInt0IsEmpty = 0;
        java.lang.String vodSectionHeaderTitle = null;
        boolean vodSectionHeaderUrlLengthBooleanTrue = false;
        boolean vodSectionHeaderIconLengthInt0IsEmptyNegBooleanTrueType = false;
        java.lang.String vodSectionHeaderUrl = null;
        // Taking and zeroing the flags under the lock lets a setVariable that arrives during this
        // pass set its bit again and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VodSection2 VodSection = mVodSection;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null section, data and header stay null and cols stays 0. The list then
                // gets span 0 and no items, the gap is app_gap, and the whole header is hidden.
                if (VodSection != null) {
                    // read VodSection.data
                    vodSectionData = VodSection.getData();
                    // read VodSection.cols
                    vodSectionCols1VodSectionCols2 = VodSection.getCols();
                    // read VodSection.header
                    vodSectionHeader = VodSection.getHeader();
                }

                // read VodSection.cols == -1
                vodSectionCols = vodSectionCols1VodSectionCols2 == -1;
                // read VodSection.header != null
                vodSectionHeaderNotNullVodSectionCols = vodSectionHeader != null;

                // Branch bits go only into the local copy and never back into mDirtyFlags: 0x20
                // when cols is -1, 0x10 otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                    if(vodSectionCols) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // A null header leaves icon, title, subtitle and url null, and the length checks below
            // turn those into hidden views.
            if (vodSectionHeader != null) {
                // read VodSection.header.icon
                vodSectionHeaderIcon = vodSectionHeader.getIcon();
                // read VodSection.header.subTitle
                vodSectionHeaderSubTitle = vodSectionHeader.getSubTitle();
                // read VodSection.header.title
                vodSectionHeaderTitle = vodSectionHeader.getTitle();
                // read VodSection.header.url
                vodSectionHeaderUrl = vodSectionHeader.getUrl();
            }

                // read VodSection.cols == -1 ? @dimen/zero : @dimen/app_gap
                vodSectionCols3AppGapVodSectionCols2ZeroXML = vodSectionCols ? this.contentLayout.getResources().getDimension(R.dimen.zero) : this.contentLayout.getResources().getDimension(R.dimen.app_gap);

            // read VodSection.header.icon != null
            vodSectionHeaderIconNotNull = vodSectionHeaderIcon != null;
            // 0x8 marks a non-null icon and 0x4 a null one; the non-empty check below keys on 0x8.
            if((dirtyFlags & 0x3L) != 0) {
                if(vodSectionHeaderIconNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read VodSection.header.subTitle.length()
            vodSectionHeaderSubTitleLengthInt0IsEmpty = vodSectionHeaderSubTitle != null ? vodSectionHeaderSubTitle.length() : 0;
            // read VodSection.header.url.length()
            vodSectionHeaderUrlLengthInt0IsEmpty = vodSectionHeaderUrl != null ? vodSectionHeaderUrl.length() : 0;

                // read VodSection.header.subTitle.length() > 0
                vodSectionHeaderSubTitleLengthBooleanTrue = vodSectionHeaderSubTitleLengthInt0IsEmpty > 0;
                // read VodSection.header.url.length() > 0
                vodSectionHeaderUrlLengthBooleanTrue = vodSectionHeaderUrlLengthInt0IsEmpty > 0;
        }
        // the icon is shown only when it is set and not empty
        boolean vodSectionHeaderIconNotEmpty = (dirtyFlags & 0x8L) != 0
                && (vodSectionHeaderIcon != null ? vodSectionHeaderIcon.length() : 0) > 0;
        // The icon visibility flag stays false unless the icon is non-null, so a null or
        // zero-length icon hides the image view while loadImage still receives the raw value.
        if ((dirtyFlags & 0x3L) != 0 && vodSectionHeaderIconNotNull) {
            vodSectionHeaderIconLengthInt0IsEmptyNegBooleanTrueType = vodSectionHeaderIconNotEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerBindingAdapter.setSpanCount(this.list, vodSectionCols1VodSectionCols2);
            RecyclerBindingAdapter.setItems(this.list, vodSectionData);
            // Example: cols -1 passes the zero dimension as the gap, while cols 2 or 0 passes
            // app_gap. The span count receives the raw cols value, -1 included.
            Logger2.setLayoutGap(this.contentLayout, vodSectionCols3AppGapVodSectionCols2ZeroXML);
            // The header row is shown whenever the section has a header object, even if all of its
            // texts are empty.
            ViewBindingAdapter.setVisible(this.headerLayout, vodSectionHeaderNotNullVodSectionCols);
            ImageBindingAdapter.loadImage(this.iconImage, vodSectionHeaderIcon);
            ViewBindingAdapter.setVisible(this.iconImage, vodSectionHeaderIconLengthInt0IsEmptyNegBooleanTrueType);
            com.text.TextBindingAdapter.setText(this.titleText, vodSectionHeaderTitle);
            // The url feeds both the link and, through the length check, the visibility of
            // linkText: a null url or one of length 0 hides it.
            ViewBindingAdapter.setLinkUrl(this.linkText, vodSectionHeaderUrl);
            ViewBindingAdapter.setVisible(this.linkText, vodSectionHeaderUrlLengthBooleanTrue);
            // Example: a subTitle of length 3 gives a length check of 3 > 0, so the subtitle
            // shows; a null subTitle maps to length 0 and hides it.
            TextBindingAdapter.setText(this.subtitleText, vodSectionHeaderSubTitle);
            ViewBindingAdapter.setVisible(this.subtitleText, vodSectionHeaderSubTitleLengthBooleanTrue);
        }
    }
}

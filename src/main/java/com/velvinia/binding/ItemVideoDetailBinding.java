/*
 * Renders one VideoDetail row. The constructor takes five views from the layout, setVariable
 * stores the detail in mDetail and marks it dirty, and executeBindings sets the cover image, two
 * texts and a background colour that depends on whether the detail is selected. dirtyFlags bit 0x1
 * marks a new detail and bit 0x2 the initial pass. The mask is swapped to zero under the object's
 * lock before any view is touched.
 */
package com.velvinia.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.text.TextBindingAdapter;

public final class ItemVideoDetailBinding extends VideoGroupItemBinding {


    public long dirtyFlags;

    public final RelativeLayout contentLayout;


    public ItemVideoDetailBinding(View v) {
        // Slots 2, 4 and 3 go to the superclass as the cover and two text views. Slot 1 becomes
        // contentLayout, and slot 0 is the root FrameLayout whose tag is cleared.
        this(v, ViewDataBinding.mapBindings(null, v, 5, null, null));
    }

    private ItemVideoDetailBinding(View v, Object[] bindings) {
        super(v
            , (ShapeableImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
        );
        dirtyFlags = -1;
        this.cover.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(v);
        
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // Ids other than 4 return false and change nothing; id 4 stores the detail, sets bit
            // 0x1 and requests a rebind.
            this.mDetail = (com.solrenix.film.video.data.VideoDetail) variable;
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
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        int detailSelectedBackgroundColor = 0;
        boolean detailIsSelected = false;
        com.solrenix.film.video.data.VideoDetail detail = this.mDetail;

        java.lang.String detailTitle = null;
        java.lang.String detailSubtitle = null;
        int detailNotSelectedBackgroundColor = 0;
        com.c.data.StaticImage detailCoverStatic = null;

        long dirtyFlagsLocal1 = dirtyFlagsLocal & 0x3L;
        if (dirtyFlagsLocal1 != 0) {



                // A null detail leaves detailIsSelected false, so the unselected colour is used
                // and the texts and image are bound as null.
                if (detail != null) {
                    // read detail.selected
                    detailIsSelected = detail.isSelected();
                    // read detail.title
                    detailTitle = detail.getTitle();
                    // read detail.imageStatic
                    detailCoverStatic = detail.getImageStatic();
                    // read detail.summary
                    detailSubtitle = detail.getSummary();
                }


            if((dirtyFlagsLocal1) != 0) {
                if(detailIsSelected) {
                        dirtyFlagsLocal |= 0x8L;
                }
                else {
                        dirtyFlagsLocal |= 0x4L;
                }
            }






        }

        // Picks a colour resource id by selection: selected gives R.color.selectBackground,
        // anything else R.color.windowBackground. getColorFromResource then resolves that id
        // against contentLayout into a colour int.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            if(detailIsSelected) {
                    detailNotSelectedBackgroundColor = com.solrenix.film.video.R.color.selectBackground;
            }
            else {
                    detailNotSelectedBackgroundColor = com.solrenix.film.video.R.color.windowBackground;
            }
            detailSelectedBackgroundColor = ViewDataBinding.getColorFromResource(contentLayout, detailNotSelectedBackgroundColor);

        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {

            ImageBindingAdapter.setImage(this.cover, detailCoverStatic);

            // A new ColorDrawable is built on each pass and replaces whatever background
            // contentLayout had before.
            this.contentLayout.setBackground(new ColorDrawable(detailSelectedBackgroundColor));

            // titleText shows the title and subtitleText the summary.
            TextBindingAdapter.setText(this.titleText, detailTitle);

            TextBindingAdapter.setText(this.subtitleText, detailSubtitle);
        }
    }
}

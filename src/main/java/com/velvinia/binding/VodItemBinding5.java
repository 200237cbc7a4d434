/*
 * Shows one VodCommon on a card. The constructor maps six views, setVariable stores the item and
 * flags it dirty, and executeBindings writes its click URL, image, title and three labels. Each
 * label view is shown only when its text is non-empty. dirtyFlags, guarded by the object's lock,
 * holds 0x2 for the initial bind and 0x1 after a new item, and either bit rewrites all six views.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.bk.BKTextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.text.TextBindingAdapter;
import com.app.adapter.ViewBindingAdapter;

public final class VodItemBinding5 extends VodGeneralBinding {


    public long dirtyFlags;

    public final LinearLayout cardLayout;

    public final ShapeableImageView coverImage;

    public final BKTextView topLeftText;

    public final BKTextView topRightText;
    public final BKTextView bottomText;
    public final TextView titleText;


    public VodItemBinding5(View v) {
        // Slots 0 to 5 map in order to cardLayout, coverImage, topLeftText, topRightText,
        // bottomText and titleText.
        this(v, ViewDataBinding.mapBindings(null, v, 6, null, null));
    }

    private VodItemBinding5(View v, Object[] bindings) {
        // The superclass gets a null component and zero local fields, so no observable fields are
        // tracked for this binding.
        super(null, 0, v);
        dirtyFlags = -1;
        cardLayout = (LinearLayout) bindings[0];
        this.cardLayout.setTag(null);
        coverImage = (ShapeableImageView) bindings[1];
        this.coverImage.setTag(null);
        this.topLeftText = (BKTextView) bindings[2];
        this.topLeftText.setTag(null);
        topRightText = (BKTextView) bindings[3];
        this.topRightText.setTag(null);
        bottomText = (BKTextView) bindings[4];
        this.bottomText.setTag(null);
        titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        setRootTag(v);
        
        synchronized(this) {
                // The initial 0x2 bit makes the first pass bind every view even before any
                // VodCommon is set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; it sets bit 0x1 and requests a rebind. Other ids return false.
        if (4 == variableId) {
            this.vodCommon = (com.solrenix.film.video.data.VodCommon) variable;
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
        // Swapping the mask to zero under the lock lets a later setVariable set fresh bits for the
        // next pass instead of having them cleared by this one.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        boolean cDarwinXDarwinLayoutItemVodCinemaVodTopRightLabelIsEmpty = false;
        java.lang.String cDarwinXDarwinLayoutItemVodCinemaVodTopLeftLabel = null;
        java.lang.String vodCinemaVodTitle = null;
        java.lang.String cDarwinXDarwinLayoutItemVodCinemaVodBottomLabel = null;
        boolean cDarwinXDarwinLayoutItemVodCinemaVodTopRightLabelIsEmpty1 = false;
        java.lang.String vodCinemaVodUrl = null;
        java.lang.String cDarwinXDarwinLayoutItemVodCinemaVodTopRightLabel = null;
        boolean cDarwinXDarwinLayoutItemVodCinemaVodTopLeftLabelIsEmpty1 = false;
        boolean cDarwinXDarwinLayoutItemVodCinemaVodTopLeftLabelIsEmpty = false;
        com.c.data.StaticImage vodCinemaVodImageStatic = null;
        boolean cDarwinXDarwinLayoutItemVodCinemaVodBottomLabelIsEmpty = false;
        boolean cDarwinXDarwinLayoutItemVodCinemaVodBottomLabelIsEmpty1 = false;

        com.solrenix.film.video.data.VodCommon vodCommon = this.vodCommon;

        long dirtyFlagsLocal1 = dirtyFlagsLocal & 0x3L;
        if (dirtyFlagsLocal1 != 0) {



                // A null vodCommon leaves every label, the title, the URL and the image null.
                if (vodCommon != null) {
                    // read vodCommon.bottomLabel
                    cDarwinXDarwinLayoutItemVodCinemaVodBottomLabel = vodCommon.getBottomLabel();
                    // read vodCommon.topLeftLabel
                    cDarwinXDarwinLayoutItemVodCinemaVodTopLeftLabel = vodCommon.getTopLeftLabel();
                    // read vodCommon.title
                    vodCinemaVodTitle = vodCommon.getTitle();
                    // read vodCommon.topRightLabel
                    cDarwinXDarwinLayoutItemVodCinemaVodTopRightLabel = vodCommon.getTopRightLabel();
                    // read vodCommon.imageStatic
                    vodCinemaVodImageStatic = vodCommon.getImageStatic();
                    // read vodCommon.url
                    vodCinemaVodUrl = vodCommon.getUrl();
                }


            // read vodCommon.topRightLabel.isEmpty()
            cDarwinXDarwinLayoutItemVodCinemaVodTopRightLabelIsEmpty = ((cDarwinXDarwinLayoutItemVodCinemaVodTopRightLabel) == null)? false : cDarwinXDarwinLayoutItemVodCinemaVodTopRightLabel.isEmpty();
            // The visibility flag is the negation of isEmpty. For example, "" gives isEmpty true,
            // so the flag is false and the view is hidden, while "HD" gives isEmpty false and a
            // visible view.
            cDarwinXDarwinLayoutItemVodCinemaVodTopRightLabelIsEmpty1 = (cDarwinXDarwinLayoutItemVodCinemaVodTopRightLabelIsEmpty) ? false : true;
            // read vodCommon.topLeftLabel.isEmpty()
            cDarwinXDarwinLayoutItemVodCinemaVodTopLeftLabelIsEmpty = ((cDarwinXDarwinLayoutItemVodCinemaVodTopLeftLabel) == null)? false : cDarwinXDarwinLayoutItemVodCinemaVodTopLeftLabel.isEmpty();
            // The top-left label follows the same rule: its view is visible when its text is
            // non-empty.
            cDarwinXDarwinLayoutItemVodCinemaVodTopLeftLabelIsEmpty1 = (cDarwinXDarwinLayoutItemVodCinemaVodTopLeftLabelIsEmpty) ? false : true;
            // read vodCommon.bottomLabel.isEmpty()
            cDarwinXDarwinLayoutItemVodCinemaVodBottomLabelIsEmpty = ((cDarwinXDarwinLayoutItemVodCinemaVodBottomLabel) == null)? false : cDarwinXDarwinLayoutItemVodCinemaVodBottomLabel.isEmpty();
            // The bottom label follows the same rule: an empty bottomLabel hides bottomText.
            cDarwinXDarwinLayoutItemVodCinemaVodBottomLabelIsEmpty1 = (cDarwinXDarwinLayoutItemVodCinemaVodBottomLabelIsEmpty) ? false : true;
        }
        // A single 0x3 test guards all six views, so any pass rewrites the URL, the image, every
        // label with its visibility, and the title together from one snapshot.
        if ((dirtyFlagsLocal & 0x3L) != 0) {

            ViewBindingAdapter.setClickUrl(this.cardLayout, vodCinemaVodUrl);
            ImageBindingAdapter.setImage(this.coverImage, vodCinemaVodImageStatic);

            TextBindingAdapter.setText(this.topLeftText, cDarwinXDarwinLayoutItemVodCinemaVodTopLeftLabel);

            ViewBindingAdapter.setVisible(this.topLeftText, cDarwinXDarwinLayoutItemVodCinemaVodTopLeftLabelIsEmpty1);
            TextBindingAdapter.setText(this.topRightText, cDarwinXDarwinLayoutItemVodCinemaVodTopRightLabel);
            ViewBindingAdapter.setVisible(this.topRightText, cDarwinXDarwinLayoutItemVodCinemaVodTopRightLabelIsEmpty1);

            TextBindingAdapter.setText(this.bottomText, cDarwinXDarwinLayoutItemVodCinemaVodBottomLabel);
            ViewBindingAdapter.setVisible(this.bottomText, cDarwinXDarwinLayoutItemVodCinemaVodBottomLabelIsEmpty1);
            TextBindingAdapter.setText(this.titleText, vodCinemaVodTitle);
        }
    }
}

/*
 * Renders a Vod10 into a card made of a cover image, three corner labels, a badge and a title.
 * setVariable stores the item, sets a dirty bit and requests a rebind. executeBindings then reads
 * the item, derives a visibility value for each label and for the cover, badge and title, and
 * applies text, image, url and visibility through shared binding adapters. An id of "0" switches
 * between two presentations: the badge on one side, the cover image and title on the other.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.Vod10;

public final class VodItemBinding6 extends ItemVod10Binding {

    /**
     * Bit 0x1 marks that vod changed and bit 0x2 forces the initial bind the constructor sets up.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout root;
    public final ShapeableImageView imageCover;
    public final BKTextView topLeftText;
    public final BKTextView topRightText;
    public final BKTextView bottomText;
    public final BKTextView badge;
    public final TextView titleText;

    public VodItemBinding6(View root0) {
        // Seven slots, one for each view field assigned below, in the same index order.
        this(root0, mapBindings(null, root0, 7, null, null));
    }

    // the views are mapped before the base constructor runs
    private VodItemBinding6(View root0, Object[] components) {
        super(null, 0, root0);

        this.root = (LinearLayout) components[0];
        this.root.setTag(null);
        this.imageCover = (ShapeableImageView) components[1];
        this.imageCover.setTag(null);
        this.topLeftText = (BKTextView) components[2];
        this.topLeftText.setTag(null);
        this.topRightText = (BKTextView) components[3];
        this.topRightText.setTag(null);
        this.bottomText = (BKTextView) components[4];
        this.bottomText.setTag(null);
        this.badge = (BKTextView) components[5];
        this.badge.setTag(null);
        this.titleText = (TextView) components[6];
        this.titleText.setTag(null);

        setRootTag(root0);

        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId,Object variable) {
        // Only id 4 is handled. The value is cast to Vod10, so an object of another type throws
        // ClassCastException.
        if (4 == variableId) {
            this.vod = (Vod10) variable;
            synchronized (this) {mDirtyFlags |= 0x1L;}
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {if (mDirtyFlags != 0) {return true;}return false;}
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {flags= mDirtyFlags;mDirtyFlags= 0;}

        Vod10 vod = this.vod;
        String topLeftLabelText = null;
        String bottomLabelText = null;
        String topRightLabelText = null;
        String vodUrl= null;
        String vodId= null;
        String vodTitle= null;
        StaticImage coverStatic= null;
        boolean topLeftLabelHide= false;
        boolean bottomLabelHide= false;
        boolean topRightLabelHide= false;
        boolean coverHide= false;
        boolean titleHide= false;

        // Either dirty bit triggers a full recompute. The item is read once, and every value
        // applied below comes from these locals.
        if ((flags & 0x3L) != 0) {

                // With a null vod every string stays null. Each label then gets true, the id check
                // is false, and the cover and title also get true.
                if (vod!= null) {
                    // read vod.bottomLabel
                    bottomLabelText = vod.getBottomLabel();
                    // read vod.topRightLabel
                    topRightLabelText = vod.getTopRightLabel();
                    // read vod.topLeftLabel
                    topLeftLabelText = vod.getTopLeftLabel();

                    // read vod.title
                    vodTitle = vod.getTitle();
                    // read vod.id
                    vodId = vod.getId();
                    // read vod.imageStatic
                    coverStatic = vod.getImageStatic();

                    // read vod.url
                    vodUrl = vod.getUrl();
                }
            // read vod.bottomLabel != null
            boolean bottomLabelTextBoolean1 = false;
            // read vod.bottomLabel != null ? vod.bottomLabel.empty : false
            boolean bottomLabelTextBoolean = false;
            // read vod.bottomLabel != null ? vod.bottomLabel.empty : false
            bottomLabelTextBoolean1 = bottomLabelText != null;
            // A label's visibility value is true unless the label is a non-null empty string. For
            // example, null gives Boolean1 false, Boolean false and Boolean2 true; "" gives
            // isEmpty true and therefore false; "HD" gives true.
            if (bottomLabelTextBoolean1) {
                // read vod.bottomLabel.empty
                bottomLabelTextBoolean = bottomLabelText.isEmpty();
            } else {
                bottomLabelTextBoolean = false;
            }
            // read !(vod.bottomLabel != null ? vod.bottomLabel.empty : false)
            boolean bottomLabelTextBoolean2 = !bottomLabelTextBoolean;

            // read vod.topRightLabel != null
            boolean topRightLabelTextBoolean1 = false;
            // read vod.topRightLabel != null ? vod.topRightLabel.empty : false
            boolean topRightLabelTextBoolean = false;
            // read vod.topRightLabel != null ? vod.topRightLabel.empty : false
            topRightLabelTextBoolean1 = topRightLabelText != null;
            // The top-right label follows the same rule: only an empty, non-null string yields
            // false.
            if (topRightLabelTextBoolean1) {
                // read vod.topRightLabel.empty
                topRightLabelTextBoolean = topRightLabelText.isEmpty();
            } else {
                topRightLabelTextBoolean = false;
            }
            // read !(vod.topRightLabel != null ? vod.topRightLabel.empty : false)
            boolean topRightLabelTextBoolean2 = !topRightLabelTextBoolean;

            // read vod.topLeftLabel != null
            boolean topLeftLabelTextBoolean1 = false;
            // read vod.topLeftLabel != null ? vod.topLeftLabel.empty : false
            boolean topLeftLabelTextBoolean = false;
            // read vod.topLeftLabel != null ? vod.topLeftLabel.empty : false
            topLeftLabelTextBoolean1 = topLeftLabelText != null;
            // The top-left label follows the same rule: only an empty, non-null string yields
            // false.
            if (topLeftLabelTextBoolean1) {
                // read vod.topLeftLabel.empty
                topLeftLabelTextBoolean = topLeftLabelText.isEmpty();
            } else {
                topLeftLabelTextBoolean = false;
            }
            // read !(vod.topLeftLabel != null ? vod.topLeftLabel.empty : false)
            boolean topLeftLabelTextBoolean2 = !topLeftLabelTextBoolean;
            // read vod.id == "0"
            boolean vodId2 = "0".equals(vodId);
            // read !(vod.id == "0")
            boolean vodBoolean = !vodId2;


            // These values go to setVisible unchanged, so true is what the adapter receives for a
            // label that has text or is null.
            topLeftLabelHide = topLeftLabelTextBoolean2;
            bottomLabelHide = bottomLabelTextBoolean2;
            topRightLabelHide = topRightLabelTextBoolean2;
            // An id of "0" makes coverHide true and titleHide false; any other id, including null,
            // does the reverse. Calling equals on the literal means a null id does not throw.
            coverHide = vodId2;
            titleHide = vodBoolean;
        }
        if ((flags & 0x3L) != 0) {

            com.app.adapter.ViewBindingAdapter.setUrl(this.root, vodUrl);
            // imageCover and titleText both take titleHide, so they always get the same value, and
            // the badge gets the opposite one.
            com.app.adapter.ViewBindingAdapter.setVisible(this.imageCover, titleHide);
            // The cover image is set whatever value the visibility call above received.
            com.image.ImageBindingAdapter.setImageStatic(this.imageCover, coverStatic);
            com.text.TextBindingAdapter.setText(this.topLeftText, topLeftLabelText);
            com.app.adapter.ViewBindingAdapter.setVisible(this.topLeftText, topLeftLabelHide);
            com.text.TextBindingAdapter.setText(this.topRightText, topRightLabelText);
            com.app.adapter.ViewBindingAdapter.setVisible(this.topRightText, topRightLabelHide);
            com.text.TextBindingAdapter.setText(this.bottomText, bottomLabelText);
            com.app.adapter.ViewBindingAdapter.setVisible(this.bottomText, bottomLabelHide);
            com.app.adapter.ViewBindingAdapter.setVisible(this.badge, coverHide);
            com.text.TextBindingAdapter.setText(this.titleText, vodTitle);
            com.app.adapter.ViewBindingAdapter.setVisible(this.titleText, titleHide);
        }
    }

}

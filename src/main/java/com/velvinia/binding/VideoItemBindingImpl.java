/*
 * Binds one video shelf item. The constructor stores five views from their slots, clears their
 * tags and marks an initial bind, and setVariable stores the video and marks bit 0x1.
 * executeBindings reads the video's label, play count, image, url and title and pushes them
 * through the url, cover image, text and visibility adapters. The one derived value is the
 * top-right label's visibility, computed from whether the label text is empty.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.data.VideoCommon;

public final class VideoItemBindingImpl extends ShelfVideoItemBinding  {

    // views
    public final LinearLayout rootLayout;
    public final ShapeableImageView cover;
    public final BKTextView labelText;
    public final TextView subTitle;
    public final TextView title;

    public VideoItemBindingImpl(View root) {
        // Five slots and no id table: root layout, cover, label, subtitle and title sit in slots 0
        // to 4.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, null));
    }
    private VideoItemBindingImpl(View root, Object[] bindings) {
        super(null, 0, root);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cover = (ShapeableImageView) bindings[1];
        this.cover.setTag(null);
        this.labelText = (BKTextView) bindings[2];
        this.labelText.setTag(null);
        this.subTitle = (TextView) bindings[3];
        this.subTitle.setTag(null);
        this.title = (TextView) bindings[4];
        this.title.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // The initial-bind bit 0x2 makes the first pass run even before a video is set.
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
        boolean variableSet = true;
        // Only id 4 is handled; for any other id the call returns false and the video stays as it
        // was.
        if (4 == variableId) {
            this.mVideo = (VideoCommon) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setVariable during this pass queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean videoTopRightLabelVisible = false;
        String videoPlayCountText = null;
        String videoTopRightLabel = null;
        String videoTitleText = null;
        String videoUrl = null;
        StaticImage videoImageStatic = null;
        // Read once into a local, so a single pass works from one video even if the field is
        // replaced meanwhile.
        VideoCommon Video = mVideo;

        if ((dirtyFlags & 0x3L) != 0) {

                if (Video != null) {
                    // read video.topRightLabel
                    videoTopRightLabel = Video.getTopRightLabel();
                    // read video.playCountText
                    videoPlayCountText = Video.getPlayCountText();
                    // read video.imageStatic
                    videoImageStatic = Video.getImageStatic();
                    // read video.url
                    videoUrl = Video.getUrl();
                    // read video.titleText
                    videoTitleText = Video.getTitleText();
                }

                // a missing label counts as not empty
                boolean videoTopRightLabelIsEmpty = false;
                // Traced: a label of "" makes isEmpty true, so setVisible gets false. A label of
                // "HD" or a null label passes true, so a null video still passes true with null
                // text.
                if (videoTopRightLabel != null) {
                    // read video.topRightLabel.isEmpty()
                    videoTopRightLabelIsEmpty = videoTopRightLabel.isEmpty();
                }

            // read !video.topRightLabel.isEmpty()
            videoTopRightLabelVisible = !videoTopRightLabelIsEmpty;
        }
        // The url goes on the root layout, the cover uses setCoverImage rather than setImage, and
        // the label gets both its text and its visibility flag.
        if ((dirtyFlags & 0x3L) != 0) {
            com.app.adapter.ViewBindingAdapter.setUrl(this.rootLayout, videoUrl);
            com.image.ImageBindingAdapter.setCoverImage(this.cover, videoImageStatic);
            com.text.TextBindingAdapter.setText(this.labelText, videoTopRightLabel);
            com.app.adapter.ViewBindingAdapter.setVisible(this.labelText, videoTopRightLabelVisible);
            com.text.TextBindingAdapter.setText(this.subTitle, videoPlayCountText);
            com.text.TextBindingAdapter.setText(this.title, videoTitleText);
        }
    }
    // dirty flags: 0x1 = video changed, 0x2 = initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

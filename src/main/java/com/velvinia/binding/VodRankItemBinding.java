/*
 * Concrete binding for a ranked list row built from a Vod6. It shows a poster, rank badge,
 * top-right label, a bottom strip carrying the bottom label text, a top icon and the title; a tap
 * on the row opens the item's url. setVariable with id 4 stores the item in mVod and flags it.
 * executeBindings takes the flags under the lock, reads the item once, derives three visibility
 * flags and pushes everything to the views.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.adapter.ViewBindingAdapter;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.Vod6;
import com.text.TextBindingAdapter;

public final class VodRankItemBinding extends ItemVod6Binding {
    /**
     * 0x1 marks a new item and 0x2 the pending first bind.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ShapeableImageView posterImage;

    @NonNull
    public final ImageView rankIcon;

    @NonNull
    public final BKTextView topRightLabel;

    @NonNull
    public final BKLinearLayout bottomLayout;

    @NonNull
    public final ImageView topIcon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;
    public VodRankItemBinding(@NonNull View rootView) {
        super(null, 0, rootView);
        // Eight slots in field order, 0 being the root LinearLayout.
        final Object[] bindings = mapBindings(null, rootView, 8, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.posterImage = (ShapeableImageView) bindings[1];
        this.posterImage.setTag(null);
        this.rankIcon = (ImageView) bindings[2];
        this.rankIcon.setTag(null);
        this.topRightLabel = (BKTextView) bindings[3];
        this.topRightLabel.setTag(null);
        this.bottomLayout = (BKLinearLayout) bindings[4];
        this.bottomLayout.setTag(null);
        this.topIcon = (ImageView) bindings[5];
        this.topIcon.setTag(null);
        this.subtitleText = (TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        setRootTag(rootView);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the bound item variable
        if (4 == variableId) {
            this.mVod = (Vod6) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            // Any other id leaves state untouched and returns false.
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
            // Read-and-clear under the lock, so changes made during the pass schedule another
            // bind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String BottomLabelVod6Get = null;
        String TitleVod6Get = null;
        boolean bottomLayoutVisible = false;
        StaticImage imageStaticGet = null;

        // Zeros hold when there is no item: a ranking of 0 hides the rank badge, and resource ids
        // of 0 reach the two icons.
        int RankingVod6Get = 0;
        boolean rankIconVisible = false;
        boolean bottomLabelEmpty = false;
        String ActionUrlVod6Get = null;
        String TopRightLabelVod6Get = null;
        boolean topRightLabelEmpty = false;
        int TopResIdVod6Get = 0;
        Vod6 vod61 = this.mVod;
        boolean topRightLabelVisible = false;
        int RankResIdVod6Get = 0;




        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both labels null, which count as not empty, so the bottom
                // strip and the top-right label stay visible while the rank badge is hidden.
                if (vod61 != null) {
                    // read vod.BottomLabel
                    BottomLabelVod6Get = vod61.getBottomLabel();
                    // read vod.TopRightLabel
                    TopRightLabelVod6Get = vod61.getTopRightLabel();
                    // read vod.Ranking
                    RankingVod6Get = vod61.getRanking();
                    // read vod.TopResId
                    TopResIdVod6Get = vod61.getTopResId();
                    // read vod.Title
                    TitleVod6Get = vod61.getTitle();
                    // read vod.getImageStatic()
                    imageStaticGet = vod61.getImageStatic();
                    // read vod.getUrl()
                    ActionUrlVod6Get = vod61.getUrl();
                    // read vod.RankResId
                    RankResIdVod6Get = vod61.getRankResId();
                }


                // The bottom label drives both the subtitle text and the bottom strip's
                // visibility: "" hides the strip, and any other non-null text shows it.
                if (BottomLabelVod6Get != null) {
                    // read vod.BottomLabel.isEmpty()
                    bottomLabelEmpty = BottomLabelVod6Get.isEmpty();
                }
                // read !vod.BottomLabel.isEmpty()
                bottomLayoutVisible = !bottomLabelEmpty;


                if (TopRightLabelVod6Get != null) {
                    // read vod.TopRightLabel.isEmpty()
                    topRightLabelEmpty = TopRightLabelVod6Get.isEmpty();
                }
                // read !vod.TopRightLabel.isEmpty()
                topRightLabelVisible = !topRightLabelEmpty;

                // read vod.Ranking > 0
                rankIconVisible = RankingVod6Get > 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setClickUrl(this.rootLayout, ActionUrlVod6Get);
            // This row calls loadImageStatic on the poster, unlike the setImageStatic used by the
            // other item bindings here.
            ImageBindingAdapter.loadImageStatic(this.posterImage, imageStaticGet);
            // The rank image is set directly on the ImageView before its visibility, using
            // whatever RankResId the item gives, or 0 when there is no item.
            this.rankIcon.setImageResource(RankResIdVod6Get);
            ViewBindingAdapter.setVisible(this.rankIcon, rankIconVisible);
            TextBindingAdapter.setText(this.topRightLabel, TopRightLabelVod6Get);
            ViewBindingAdapter.setVisible(this.topRightLabel, topRightLabelVisible);
            ViewBindingAdapter.setVisible(this.bottomLayout, bottomLayoutVisible);
            // The top icon goes through the adapter with TopResId and has no visibility rule of
            // its own.
            ImageBindingAdapter.setImageResource(this.topIcon, TopResIdVod6Get);
            TextBindingAdapter.setText(this.subtitleText, BottomLabelVod6Get);
            TextBindingAdapter.setText(this.titleText, TitleVod6Get);
        }
    }
}

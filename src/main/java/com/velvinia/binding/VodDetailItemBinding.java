/*
 * Concrete binding for a detailed list row showing a VodCommon's poster, three corner labels,
 * title, subtitle, actors and summary; a tap on the row goes to the item's url. setVariable with
 * id 4 stores the item and raises bit 0x1 of dirtyFlags. executeBindings snapshots those flags
 * under the lock and reads every field in one pass. It hides each label only when its text is an
 * empty string.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.adapter.ViewBindingAdapter;
import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;
import com.text.TextBindingAdapter;

public final class VodDetailItemBinding extends VodTopicListBinding {
    /**
     * Maps lyt_img to slot 9 so mapBindings returns that FrameLayout by id; no data is bound to
     * it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_img, 9);
    }

    /**
     * 0x1 marks a new item and 0x2 the pending first bind; the constructor narrows the -1 start to
     * 0x2.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ShapeableImageView posterImage;

    @NonNull
    public final BKTextView topLeftLabel;

    @NonNull
    public final BKTextView topRightLabel;

    @NonNull
    public final BKTextView bottomLabel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actorsText;

    @NonNull
    public final TextView summaryText;
    public VodDetailItemBinding(@NonNull View rootView) {
        super(null, 0, rootView);
        // Ten slots: 0 the root, 1 to 8 the bound views in field order, 9 the image frame from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(null, rootView, 10, null, sViewsWithIds);
        final FrameLayout lytImg = (FrameLayout) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.posterImage = (ShapeableImageView) bindings[1];
        this.posterImage.setTag(null);
        this.topLeftLabel = (BKTextView) bindings[2];
        this.topLeftLabel.setTag(null);
        this.topRightLabel = (BKTextView) bindings[3];
        this.topRightLabel.setTag(null);
        this.bottomLabel = (BKTextView) bindings[4];
        this.bottomLabel.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.actorsText = (TextView) bindings[7];
        this.actorsText.setTag(null);
        this.summaryText = (TextView) bindings[8];
        this.summaryText.setTag(null);
        setRootTag(rootView);
        synchronized(this) {
            // Leaves only the first-bind bit, so the first pass runs with a null item unless one
            // is set before it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the bound item variable
        if (4 == variableId) {
            // The item is stored straight into vodCommon and flagged the same way a setter would
            // flag it.
            this.vodCommon = (VodCommon) variable;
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
            // Snapshotting and clearing under the lock means a setVariable during the pass
            // re-marks the flags and schedules another bind rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String SummaryVodCommonGet = null;
        String bottomLabelGet = null;
        String topRightLabelGet = null;
        String subtitleTextGet = null;
        VodCommon vod1 = this.vodCommon;
        String ActorsTextVodCommonGet = null;
        String TitleVodCommonGet = null;
        StaticImage imageStaticGet = null;
        String topLeftLabelGet = null;
        // These three hold whether each label is the empty string; they default to false, so a
        // null label counts as not empty.
        boolean topLeftLabelGetInt0BooleanValueOf = false;
        boolean bottomLabelGetInt0BooleanValueOf = false;
        boolean topRightLabelGetInt0BooleanValueOf = false;
        String ActionUrlVodCommonGet = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string and the image stay null, so all three labels end
                // up visible with no text.
                if (vod1 != null) {
                    // read vod.BottomLabel
                    bottomLabelGet = vod1.getBottomLabel();
                    // read vod.TopRightLabel
                    topRightLabelGet = vod1.getTopRightLabel();
                    // read vod.TopLeftLabel
                    topLeftLabelGet = vod1.getTopLeftLabel();
                    // read vod.getVodGeneralText()
                    subtitleTextGet = vod1.getVodGeneralText();
                    // read vod.Summary
                    SummaryVodCommonGet = vod1.getSummary();
                    // read vod.Title
                    TitleVodCommonGet = vod1.getTitle();
                    // read vod.getImageStatic()
                    imageStaticGet = vod1.getImageStatic();
                    // read vod.getUrl()
                    ActionUrlVodCommonGet = vod1.getUrl();
                    // read vod.getActorsText()
                    ActorsTextVodCommonGet = vod1.getActorsText();
                }




                if (bottomLabelGet != null) {
                    // read vod.BottomLabel.isEmpty()
                    bottomLabelGetInt0BooleanValueOf = bottomLabelGet.isEmpty();
                }


                if (topRightLabelGet != null) {
                    // read vod.TopRightLabel.isEmpty()
                    topRightLabelGetInt0BooleanValueOf = topRightLabelGet.isEmpty();
                }

                // Example: a topLeftLabel of "" gives true and the view is hidden; "NEW" gives
                // false and it is shown; null skips the check and it is shown too.
                if (topLeftLabelGet != null) {
                    // read vod.TopLeftLabel.isEmpty()
                    topLeftLabelGetInt0BooleanValueOf = topLeftLabelGet.isEmpty();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The row's click target comes from getUrl and is set even when null.
            ViewBindingAdapter.setClickUrl(this.rootLayout, ActionUrlVodCommonGet);
            ImageBindingAdapter.setImageStatic(this.posterImage, imageStaticGet);
            TextBindingAdapter.setText(this.topLeftLabel, topLeftLabelGet);
            // Visibility is the negated emptiness flag, applied right after the text for the same
            // label.
            ViewBindingAdapter.setVisible(this.topLeftLabel, !topLeftLabelGetInt0BooleanValueOf);
            TextBindingAdapter.setText(this.topRightLabel, topRightLabelGet);
            ViewBindingAdapter.setVisible(this.topRightLabel, !topRightLabelGetInt0BooleanValueOf);
            TextBindingAdapter.setText(this.bottomLabel, bottomLabelGet);
            ViewBindingAdapter.setVisible(this.bottomLabel, !bottomLabelGetInt0BooleanValueOf);
            TextBindingAdapter.setText(this.titleText, TitleVodCommonGet);
            // The subtitle uses getVodGeneralText, and the title, subtitle, actors and summary
            // views are never hidden here.
            TextBindingAdapter.setText(this.subtitleText, subtitleTextGet);
            TextBindingAdapter.setText(this.actorsText, ActorsTextVodCommonGet);
            TextBindingAdapter.setText(this.summaryText, SummaryVodCommonGet);
        }
    }
}

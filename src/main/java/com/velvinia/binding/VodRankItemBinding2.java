/*
 * Fills a ranking row from a VodCommon: cover image, title, actors, general text, hit count,
 * bottom label, link, and a rank badge whose text and background colour depend on the rank index.
 * setVariable stores the item under id 4 and marks bit 0x1, and the constructor marks bit 0x2 so
 * the first pass runs. executeBindings takes and clears those bits under the object lock. It then
 * chooses the badge colour through a chain of comparisons whose branches are recorded as extra
 * bits in its local copy of the flags.
 */
package com.velvinia.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import androidx.databinding.ViewDataBinding;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;

public final class VodRankItemBinding2 extends VodSubRankBinding {

    /**
     * Maps lyt_img, which carries no binding tag, to slot 9 of the array that mapBindings fills,
     * after the nine tagged views in slots 0 to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_img, 9);
    }
    public long mDirtyFlags = -1L;
    public final com.b.bk.BKFrameLayout mboundView0;
    public final android.widget.LinearLayout mboundView1;
    public final com.google.android.material.imageview.ShapeableImageView mboundView2;
    public final com.b.bk.BKTextView mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView5;
    public final android.widget.TextView mboundView6;
    public final android.widget.TextView mboundView7;
    public final com.b.bk.BKTextView mboundView8;

    public VodRankItemBinding2(View root) {
        // the views are mapped before the base constructor runs
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private VodRankItemBinding2(View root, Object[] bindings) {
        super(null, 0, root);
        // Slot 9 holds the lyt_img view found through sViewsWithIds; it is read here but not kept
        // in a field.
        FrameLayout lytImg = (FrameLayout) bindings[9];
        this.mboundView0 = (com.b.bk.BKFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.b.bk.BKTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.b.bk.BKTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        synchronized(this) {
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
        // Only variable id 4 is accepted; other ids return false.
        if (4 == variableId) {
            this.mVodCommon = (VodCommon) variable;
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means that an item set during this pass raises a
        // new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VodCommon vodCommon = mVodCommon;
        java.lang.String vodCommonBottomLabel = null;
        java.lang.String vodCommonTitle = null;
        java.lang.String vodCommonRankText = null;
        java.lang.String vodCommonHitsText = null;
        int vodCommonRankIndex = 0;
        java.lang.String vodCommonVodGeneralText = null;
        java.lang.String vodCommonUrl = null;
        boolean vodCommonRankIndexGreaterThan1 = false;
        StaticImage vodCommonImageStatic = null;
        boolean vodCommonBottomLabelIsEmpty = false;
        boolean vodCommonRankIndexGreaterThan3 = false;
        boolean vodCommonRankIndexGreaterThan2 = false;
        // badge colour for ranks up to 3
        int topRankColor = 0;
        // badge colour that is finally applied
        int rankColor = 0;
        java.lang.String vodCommonActorsText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (vodCommon != null) {
                vodCommonBottomLabel = vodCommon.getBottomLabel();
                vodCommonTitle = vodCommon.getTitle();
                vodCommonImageStatic = vodCommon.getImageStatic();
                vodCommonRankIndex = vodCommon.getRankIndex();
                vodCommonRankText = vodCommon.getRankText();
                vodCommonVodGeneralText = vodCommon.getVodGeneralText();
                vodCommonHitsText = vodCommon.getHitsText();
                vodCommonUrl = vodCommon.getUrl();
                vodCommonActorsText = vodCommon.getActorsText();
            }
            vodCommonBottomLabelIsEmpty = vodCommonBottomLabel != null ? vodCommonBottomLabel.isEmpty() : false;
            // Bits 0x4 to 0x80 exist only in this local copy and record which rank branch was
            // taken: 0x80 for ranks above 3 and 0x40 otherwise, then 0x20 or 0x10 for the test
            // against 2, then 0x8 or 0x4 for the test against 1.
            vodCommonRankIndexGreaterThan3 = vodCommonRankIndex > 3;
            if(vodCommonRankIndexGreaterThan3) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (vodCommon != null) {
                vodCommonRankIndex = vodCommon.getRankIndex();
            }
            vodCommonRankIndexGreaterThan2 = vodCommonRankIndex > 2;
            if(vodCommonRankIndexGreaterThan2) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // Reached only for ranks of 2 or less, including 0 and negatives, so rank 2 gets bgRank2
        // and any lower rank gets bgRank1.
        if ((dirtyFlags & 0x10L) != 0) {
            vodCommonRankIndexGreaterThan1 = vodCommonRankIndex > 1;
            if(vodCommonRankIndexGreaterThan1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            topRankColor = getColorFromResource(this.mboundView8, vodCommonRankIndexGreaterThan1 ? R.color.bgRank2 : R.color.bgRank1);
        }
        // For rank 3 the earlier block was skipped, so topRankColor is set to bgRank3 here. For
        // ranks above 3, bit 0x40 is clear and topRankColor is reset to 0, which the next step
        // does not use.
        if ((dirtyFlags & 0x40L) != 0) {
            if (vodCommonRankIndexGreaterThan2) {
                topRankColor = getColorFromResource(this.mboundView8, R.color.bgRank3);
            }
        } else {
            topRankColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked cases: rank 1 gives bgRank1, rank 2 bgRank2, rank 3 bgRank3, and rank 4 or
            // higher bgRank4. A null item leaves the index at 0 and so gets bgRank1.
            rankColor = vodCommonRankIndexGreaterThan3 ? getColorFromResource(this.mboundView8, R.color.bgRank4) : topRankColor;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The same link is set on both the outer frame and the inner row.
            com.app.adapter.ViewBindingAdapter.setUrl(this.mboundView0, vodCommonUrl);
            com.app.adapter.ViewBindingAdapter.setUrl(this.mboundView1, vodCommonUrl);
            com.image.ImageBindingAdapter.setCoverImage(this.mboundView2, vodCommonImageStatic);
            com.text.TextBindingAdapter.setText(this.mboundView3, vodCommonBottomLabel);
            // A null bottom label counts as not empty, so the label view stays visible; only an
            // empty string hides it.
            com.app.adapter.ViewBindingAdapter.setVisible(this.mboundView3, !vodCommonBottomLabelIsEmpty);
            com.text.TextBindingAdapter.setText(this.mboundView4, vodCommonTitle);
            com.text.TextBindingAdapter.setText(this.mboundView5, vodCommonActorsText);
            com.text.TextBindingAdapter.setText(this.mboundView6, vodCommonVodGeneralText);
            com.text.TextBindingAdapter.setText(this.mboundView7, vodCommonHitsText);
            com.text.TextBindingAdapter.setText(this.mboundView8, vodCommonRankText);
            // tint the background of the rank badge
            BKTextView rankView = this.mboundView8;
            // The badge colour becomes a single-colour list. It is set both as the drawable's fill
            // colours and directly on its fill paint, and invalidateSelf asks for a redraw.
            ColorStateList rankTint = ColorStateList.valueOf(rankColor);
            com.brarono.RoundedGradientDrawable bk = rankView.getBk();
            bk.setFillColors(rankTint);
            if (rankTint != null) {
                bk.getFillPaint().setColor(rankTint.getDefaultColor());
            }
            bk.invalidateSelf();
            // Sets the drawable's state to the view's current drawable state once more, after its
            // fill colours have been replaced.
            rankView.getBk().setState(rankView.getDrawableState());
        }
    }
}

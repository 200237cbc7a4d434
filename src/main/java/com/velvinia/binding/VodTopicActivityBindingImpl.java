/*
 * Concrete binding for the topic screen. It maps 12 view slots, passes eight views to
 * ActivityVodTopicBinding, keeps totalText itself, and fills the cover, title, summary and total
 * text from a VodTopicHeader. setTopicHeader, also reached through setVariable id 4, stores the
 * header, sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags and,
 * when the header changed or on the first pass, writes all four views together. Whether the
 * summary view shows depends on whether the summary string is empty.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.text.TextBindingAdapter;
import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodTopicHeader;
import com.app.adapter.ViewBindingAdapter;

public final class VodTopicActivityBindingImpl extends ActivityVodTopicBinding {

    /**
     * Maps ids of views without binding expressions to slots 5 to 11; slots 0 to 4 are the views
     * that have bindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.lyt_toolbar, 6);
        sViewsWithIds.put(R.id.txt_sum, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.lyt_search, 9);
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.btn_top, 11);
    }
    public final TextView totalText;

    public VodTopicActivityBindingImpl(View root) {
        // 12 slots cover indices 0 to 11.
        this(root, mapBindings(null, root, 12, null, sViewsWithIds));
    }
    private VodTopicActivityBindingImpl(View root, Object[] bindings) {
        // Slot 1 is the cover image, 3 the title and 4 the summary; slot 2, totalText, has no
        // parent field and is kept below.
        super(root
            , (AppBarLayout) bindings[5]
            , (BKFrameLayout) bindings[11]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[10]
            , (ImageView) bindings[9]
            , (CenteredTitleBar) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.coverImage.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.totalText = (TextView) bindings[2];
        this.totalText.setTag(null);
        this.summaryText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // 0x2 is the initial-bind bit, matched by the 0x3 mask in executeBindings, so the
                // first pass writes every view.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. A non-VodTopicHeader value for id 4 throws ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setTopicHeader((VodTopicHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTopicHeader(@Nullable VodTopicHeader TopicHeader) {
        // The header is stored before the bit is set and the rebind is requested, so the pass that
        // sees bit 0x1 reads the new header.
        this.mTopicHeader = TopicHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a header set during this pass triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean topicHeaderSummaryIsEmpty = false;
        boolean summaryVisible = false;
        String topicHeaderCover = null;
        VodTopicHeader topicHeader = mTopicHeader;
        String topicHeaderTitle = null;
        String topicHeaderSummary = null;
        String topicHeaderTotalText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null header leaves all four strings null, so the views receive null text and a
                // null image.
                if (topicHeader != null) {
                    topicHeaderCover = topicHeader.getCover();
                    topicHeaderTotalText = topicHeader.getTotalText();
                    topicHeaderSummary = topicHeader.getSummary();
                    topicHeaderTitle = topicHeader.getTitle();
                }

                // A summary of "" sets the flag and hides summaryText; a summary such as "abc"
                // leaves it visible.
                if (topicHeaderSummary != null) {
                    topicHeaderSummaryIsEmpty = topicHeaderSummary.isEmpty();
                }

                // a missing summary counts as not empty
                summaryVisible = !topicHeaderSummaryIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five adapter calls run together; summaryText gets its text before its visibility
            // is set.
            ImageBindingAdapter.loadImage(this.coverImage, topicHeaderCover);
            TextBindingAdapter.setText(this.totalText, topicHeaderTotalText);
            TextBindingAdapter.setText(this.summaryText, topicHeaderSummary);
            ViewBindingAdapter.setVisible(this.summaryText, summaryVisible);
            TextBindingAdapter.setText(this.titleText, topicHeaderTitle);
        }
    }
    // bit 0: topicHeader changed, bit 1: initial bind
    public long mDirtyFlags = -1L;
}

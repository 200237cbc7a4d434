/*
 * Binds a VodTimeline to a timeline row: a container with the header title, a CamelTextView with
 * the day text and the count text as secondary text, and the superclass's SimpleVodList filled
 * with the timeline's items at its column count. setVariable stores the timeline and marks bit 1.
 * executeBindings clears the bits under the lock and, when bit 1 or bit 2 is set, reads the
 * timeline and its header, falling back to null and zero, then writes every view.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.TextView;

import com.app.adapter.ViewBindingAdapter;
import com.b.bk.BKLinearLayout;
import com.c.data.Header;
import com.c.data.VodListItem;
import com.c.ui.tv.CamelTextView;
import com.c.ui.widget.SimpleVodList;
import com.c.ui.widget.XuLineFrameLayout;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrevel.RecyclerBindingAdapter;
import com.solrenix.film.video.data.VodTimeline;
import com.text.TextBindingAdapter;

import java.util.List;

public final class VodTimelineItemBinding
extends ItemVodTimelineBinding {
    /**
     * Pending bits: 1 for a new timeline, 2 for the first bind.
     */
    public long dirtyFlags = -1;
    public final BKLinearLayout container;
    public final TextView titleText;
    public final CamelTextView dateView;

    public VodTimelineItemBinding(View view) {
        // Five slots: 0 an outer XuLineFrameLayout, 1 the container, 2 the title, 3 the date view
        // and 4 the list handed to the superclass.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    // Receives the views mapped by the public constructor.
    private VodTimelineItemBinding(View view, Object[] objectArray) {
        super(view, (SimpleVodList)objectArray[4]);
        this.vodList.setTag(null);
        ((XuLineFrameLayout)objectArray[0]).setTag(null);
        this.container = (BKLinearLayout)objectArray[1];
        this.container.setTag(null);
        this.titleText = (TextView)objectArray[2];
        this.titleText.setTag(null);
        this.dateView = (CamelTextView)objectArray[3];
        this.dateView.setTag(null);
        this.setRootTag(view);
        synchronized (this) {
            // Starting at 2 makes the first pass run with no timeline, giving the list zero
            // columns and null items.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        if (4 == n) {
            // The value is cast to VodTimeline before the flag is set, so a wrong type throws and
            // marks nothing.
            this.mTimeline = (VodTimeline)object;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        VodTimelineItemBinding vodTimelineItemBinding = this;
        synchronized (vodTimelineItemBinding) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        Object object = this;
        synchronized (object) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VodTimeline vodTimeline = this.mTimeline;
        // Mask 3 accepts bit 1 from setVariable and bit 2 from the constructor; when it is zero
        // the views are left untouched.
        long l3 = l & 3L;
        int cols = 0;
        String title = null;
        List<VodListItem> data;
        String dayText;
        String countText;
        boolean visible;
        if (l3 != 0L) {
            Header header;
            // With no timeline, cols stays 0 and data and header are null, which in turn makes
            // every header text null.
            if (vodTimeline != null) {
                data = vodTimeline.getData();
                header = vodTimeline.getHeader();
                cols = vodTimeline.getCols();
            } else {
                data = null;
                header = null;
            }
            // title starts as null and is replaced only from the header.
            if (header != null) {
                dayText = header.getDayText();
                title = header.getTitle();
                countText = header.getCountText();
            } else {
                dayText = null;
                countText = null;
            }
            // Hidden only when the title is present but empty.
            visible = title == null || !title.isEmpty();
        } else {
            data = null;
            dayText = null;
            countText = null;
            visible = false;
        }
        if (l3 != 0L) {
            RecyclerBindingAdapter.setColumns(this.vodList, cols);
            RecyclerBindingAdapter.setItems(this.vodList, data);
            // For example, a header title of "" passes false, while a missing header leaves title
            // null and passes true.
            ViewBindingAdapter.setVisible(this.container, visible);
            TextBindingAdapter.setText(this.titleText, title);
            TextBindingAdapter.setText(this.dateView, dayText);
            CamelTextView view = this.dateView;
            // Kotlin's parameter check throws a NullPointerException naming "view" if the
            // reference is null; dateView is assigned in the constructor.
            Intrinsics.checkNotNullParameter(view, "view");
            // The count text becomes the date view's secondary text, alongside the day text set
            // just above; either may be null.
            view.setSecondaryText(countText);
        }
    }
}

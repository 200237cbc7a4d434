/*
 * A popup that lists play sources in a RecyclerView. The constructor inflates pop_vod_source and
 * sets it as content, then reads the lazily created binding to attach touch listeners, spacing and
 * the lazily created adapter. showSources loads a list into the adapter, scrolls toward the
 * selected item for long lists and shows the window. Showing starts the base class's 15-second
 * timer.
 */
package com.prinolix.detail;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.SingleItemAdapter;
import kotlin.Lazy;
import com.prinolix.select.GridSpacingDecoration;
import com.velvinia.binding.ListContentBinding;
import com.valdatia.ViewBindings;
import com.outlined.OutlinedHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodPlaySourcesItem;
import com.scroll.PositionRunnable;
import com.utils.AndroidUtilsKt;

import java.util.Iterator;
import java.util.List;

/** Source selector popup: right-aligned, full-height list. */
public final class VodSourcePopup extends TimedPopupWindow {
    public final VodDetailCallbacks sources;
    public final Lazy binding;
    public final Lazy adapter;

    public VodSourcePopup(FragmentActivity activity, VodDetailCallbacks callback) {
        super(activity);
        this.sources = callback;
        // Both lazies are synchronized and built on first getValue. The layout is set as content
        // before the binding is first read, and the adapter is first created when the list is
        // given it.
        this.binding = AndroidUtilsKt.createSynchronizedLazy(new SourcePopupFactory(this, 0));
        this.adapter = AndroidUtilsKt.createSynchronizedLazy(new SourcePopupFactory(this, 1));
        setContentView(LayoutInflater.from(activity).inflate(R.layout.pop_vod_source, null));
        final ListContentBinding inflated = (ListContentBinding) binding.getValue();
        inflated.rootView.setOnTouchListener(new TouchDismissListener(this, 0));
        inflated.list.setOnTouchListener(new TouchDismissListener(this, 1));
        // A null item animator turns off add, change and remove animations, so replacing the
        // source list does not animate rows.
        inflated.list.setItemAnimator((RecyclerView.ItemAnimator) null);
        final RecyclerView list = inflated.list;
        list.addItemDecoration(new GridSpacingDecoration((int) OutlinedHelpers.dimenPx(activity.getResources(), "resources", 15, activity.getResources())));
        list.setAdapter(getSourceAdapter());
    }

    /**
     * Each call returns the same adapter instance held by the lazy.
     */
    public final SingleItemAdapter getSourceAdapter() {
        return (SingleItemAdapter) this.adapter.getValue();
    }

    @Override
    public final void showAtLocation(View parent, int gravity, int x, int y) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // super.showAtLocation already schedules, and this second call cancels that timer and
        // starts another, so one 15-second task remains.
        super.showAtLocation(parent, gravity, x, y);
        scheduleAutoDismiss();
    }

    /** Fills the list, scrolls to the selected source when the list is long, then shows the popup at the right edge. */
    public final void showSources(View anchor, List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Items are replaced before the size check, so the scroll below targets the new list.
        ViewBindings.setItems(getSourceAdapter(), data);
        // Lists of 20 or fewer skip the search and show from the top. For example, 30 sources with
        // the 13th one selected post index 12.
        if (data.size() > 20) {
            Iterator iterator = data.iterator();
            Object current = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                // The first item with its selected flag set wins. If none is set, no scroll is
                // posted.
                if (((VodPlaySourcesItem) next).getSelected()) {
                    current = next;
                    break;
                }
            }
            VodPlaySourcesItem selected = (VodPlaySourcesItem) current;
            if (selected != null) {
                // indexOf returns the position of that same item, and posting defers the scroll
                // request to the UI thread's queue after the current work.
                final int index = data.indexOf(selected);
                ((ListContentBinding) binding.getValue()).list.post(new PositionRunnable(index, 9, this));
            }
        }
        // Gravity 5 is Gravity.RIGHT with zero offsets.
        showAtLocation(anchor, 5, 0, 0);
    }

}

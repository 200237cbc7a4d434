/*
 * Shows a dialog with a list of PlayUrlItem entries laid out with fixed spacing. The list is
 * refilled through setItems, which also opens the dialog and, for lists longer than four, scrolls
 * to the selected entry. The binding and adapter come from Kotlin lazies built by
 * BitrateDialogFactory with kinds 0 and 1, and the constructor sets the content view before it
 * first reads the binding. The callback passed in is stored in onBitrateSelected and is not called
 * in this file.
 */
package com.prinolix.detail;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velvinia.binding.SourceListBinding2;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.PlayUrlItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BitrateDialog extends BaseDialog {
    public final VodDetailCallbacks onBitrateSelected;
    public final kotlin.Lazy bindingLazy;
    public final kotlin.Lazy adapterLazy;

    public BitrateDialog(FragmentActivity activity, VodDetailCallbacks onBitrateSelected) {
        super(activity);
        this.onBitrateSelected = onBitrateSelected;
        bindingLazy = kotlin.LazyKt.lazy(new BitrateDialogFactory(this, 0));
        adapterLazy = kotlin.LazyKt.lazy(new BitrateDialogFactory(this, 1));
        setContentView(R.layout.dialog_vod_bitrate);
        SourceListBinding2 binding = (SourceListBinding2) bindingLazy.getValue();
        com.selrevel.RecyclerBindingAdapter.setThrottledClick(binding.closeButton, 1000L, new com.click.ClickLambda(this, 5));
        RecyclerView view = binding.sourceList;
        // With no item animator, resubmitting the list redraws rows without change animations.
        view.setItemAnimator(null);
        Context context = getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Resources resources = context.getResources();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "resources");
        // The value 15 goes through dpToPx with the screen resources and is truncated to int for
        // the decoration's spacing.
        int spacing = (int) com.tips.TipActionHandler.dpToPx(resources, 15);
        view.addItemDecoration(new com.prinolix.select.GridSpacingDecoration(spacing));
        view.setAdapter(getAdapter());
    }

    public final void setItems(List list) {
        getAdapter().items.clear();
        com.valdatia.ViewBindings.submitItems(getAdapter(), list);
        // The list must be an ArrayList, or this cast throws ClassCastException. Otherwise the
        // dialog is shown even when the list is empty.
        ArrayList arrayList = (ArrayList) list;
        // For longer lists, scroll to the selected item.
        if (arrayList.size() > 4) {
            // This is a linear search for the first item whose isSelected is true. When none is, o
            // ends as null and no scroll is posted.
            Iterator iterator = arrayList.iterator();
            Object o;
            do {
                if (!iterator.hasNext()) {
                    o = null;
                    break;
                }
                o = iterator.next();
            } while (!((PlayUrlItem) o).isSelected());
            PlayUrlItem item = (PlayUrlItem) o;
            if (item != null) {
                // The scroll is posted so that it runs after the list has taken the new items. For
                // six items with the fifth selected, index 4 goes to PositionRunnable.
                int indexOf = arrayList.indexOf(item);
                ((SourceListBinding2) bindingLazy.getValue()).sourceList.post(new com.scroll.PositionRunnable(indexOf, 2, this));
            }
        }
        show();
    }

    public final com.adapter.SingleItemAdapter getAdapter() {
        return (com.adapter.SingleItemAdapter) adapterLazy.getValue();
    }
}

/*
 * A timed popup that lists play-URL items. Its binding and adapter are lazy values built by
 * BitratePopupProvider. Touches on the root and on the list go to DismissTouchListener, and each
 * showAtLocation restarts the auto-dismiss countdown. showItems refills the adapter, posts a
 * scroll to the selected item on long lists, and then shows the popup.
 */
package com.prinolix.detail;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.SingleItemAdapter;
import com.velvinia.binding.ListLayoutBinding;
import com.prinolix.select.GridSpacingDecoration;
import com.dimen.Dimens;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.PlayUrlItem;
import com.scroll.PositionRunnable;
import com.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class BitratePopup extends TimedPopupWindow {
    public final VodDetailAction callback;
    public final Lazy adapter$delegate;
    public final Lazy binding$delegate;

    public BitratePopup(FragmentActivity activity, VodDetailAction callback) {
        super(activity);
        this.callback = callback;
        this.binding$delegate = kotlin.LazyKt.lazy(new BitratePopupProvider(this, 0));
        this.adapter$delegate = kotlin.LazyKt.lazy(new BitratePopupProvider(this, 1));
        // The content view is set before the lazy binding is first read in the next step.
        setContentView(LayoutInflater.from(activity).inflate(R.layout.pop_vod_bitrate, null));
        ListLayoutBinding binding = (ListLayoutBinding) this.binding$delegate.getValue();
        binding.rootView.setOnTouchListener(new DismissTouchListener(this, 0));
        DismissTouchListener listener = new DismissTouchListener(this, 1);
        RecyclerView list = binding.list;
        list.setOnTouchListener(listener);
        // With no item animator, replacing all items does not animate the rows.
        list.setItemAnimator(null);
        Resources resources = activity.getResources();
        // Spacing of 15 dp, converted to pixels for the activity's resources.
        list.addItemDecoration(new GridSpacingDecoration((int) com.alvanex.Logger2.dpToPx(resources, "resources", 15, resources)));
        list.setAdapter(getAdapter());
    }

    public final SingleItemAdapter getAdapter() {
        return (SingleItemAdapter) this.adapter$delegate.getValue();
    }

    @Override
    public final void showAtLocation(View parent, int gravity, int x, int y) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        super.showAtLocation(parent, gravity, x, y);
        // Runs after super, so the countdown starts once the popup has been shown.
        scheduleAutoDismiss();
    }

    public final void showItems(View parent, List items) {
        Object obj;
        getAdapter().items.clear();
        ViewBindings.addAll(getAdapter(), items);
        // Callers must pass an ArrayList; any other List type throws ClassCastException here,
        // after the adapter has already been refilled.
        ArrayList itemList = (ArrayList) items;
        // Only lists of more than 20 items scroll. For example, 25 items with the 18th selected
        // post a scroll to index 17, while a list of exactly 20 never scrolls.
        if (itemList.size() > 20) {
            // Finds the first item whose isSelected is true; obj ends as null when none is.
            Iterator it = itemList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                } else {
                    obj = it.next();
                    if (((PlayUrlItem) obj).isSelected()) {
                        break;
                    }
                }
            }
            PlayUrlItem playUrlItem = (PlayUrlItem) obj;
            if (playUrlItem != null) {
                // The scroll is posted to the list's queue rather than run now, so it runs after
                // this call has returned.
                int index = itemList.indexOf(playUrlItem);
                ((ListLayoutBinding) this.binding$delegate.getValue()).list.post(new PositionRunnable(index, 6, this));
            }
        }
        // Gravity 5 is Gravity.RIGHT, with zero x and y offsets.
        showAtLocation(parent, 5, 0, 0);
    }
}

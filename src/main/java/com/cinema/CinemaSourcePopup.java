/*
 * Shows a grid of play sources in a popup that dismisses itself on a timer. The constructor
 * inflates pop_cinema_source, installs it as the content view, then gets the binding and adapter
 * from PopupViewFactory kinds 0 and 1 and wires touch listeners and the list. The
 * CinemaResultHandler passed in is kept as listener.
 */
package com.cinema;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velvinia.binding.ListContentBinding;
import com.solrenix.film.video.R;
import com.prinolix.select.GridSpacingDecoration;
import com.adapter.SingleItemAdapter;
import com.prinolix.detail.TimedPopupWindow;
import com.utils.AndroidUtilsKt;
import com.alvanex.Logger2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class CinemaSourcePopup extends TimedPopupWindow {
    public final CinemaResultHandler listener;
    /**
     * Binding and adapter are built on first getValue and then reused, so every accessor below
     * returns the same instances.
     */
    public final Lazy binding$delegate = AndroidUtilsKt.createSynchronizedLazy(new PopupViewFactory(this, 0));
    public final Lazy adapter$delegate = AndroidUtilsKt.createSynchronizedLazy(new PopupViewFactory(this, 1));
    public CinemaSourcePopup(FragmentActivity activity, CinemaResultHandler cinemaResultHandler) {
        super(activity);
        this.listener = cinemaResultHandler;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.pop_cinema_source, null);
        setContentView(inflate);
        ListContentBinding binding = (ListContentBinding) binding$delegate.getValue();
        binding.rootView.setOnTouchListener(new TouchReleaseListener(this, 0));
        binding.list.setOnTouchListener(new TouchReleaseListener(this, 1));
        RecyclerView recyclerView = binding.list;
        // With no item animator, item changes in the list redraw at once instead of animating.
        recyclerView.setItemAnimator(null);
        Resources resources = activity.getResources();
        // Grid spacing is 15 dp, converted to pixels with the activity's resources.
        recyclerView.addItemDecoration(new GridSpacingDecoration((int) Logger2.dpToPx(resources, "resources", 15, resources)));
        recyclerView.setAdapter(getAdapter());
    }
    public final SingleItemAdapter getAdapter() {
        return (SingleItemAdapter) adapter$delegate.getValue();
    }
    /** The list and its binding, under the names the cinema screen reads them by. */
    public final SingleItemAdapter adapter() {
        return getAdapter();
    }
    public final ListContentBinding getBinding() {
        return (ListContentBinding) binding$delegate.getValue();
    }
        @Override
    public final void showAtLocation(View view, int gravity, int x, int y) {
        Intrinsics.checkNotNullParameter(view, "parent");
        super.showAtLocation(view, gravity, x, y);
        // The auto-dismiss timer is scheduled only after the popup is actually shown.
        scheduleAutoDismiss();
    }
}

/*
 * Builds a timed popup that lists playback speeds in a RecyclerView and keeps the callback for a
 * chosen speed. Touches on the root and on the list call scheduleAutoDismiss through
 * SpeedPopupTouchListener. The list adapter is lazy and is read back through getAdapter, which the
 * constructor already calls once.
 */
package com.prinolix.detail;

import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import com.velvinia.binding.SimpleListBinding;
import com.prinolix.select.GridSpacingDecoration;
import kotlin.Lazy;
import kotlin.Lazy;
import com.adapter.SingleItemAdapter;
import com.solrenix.film.video.R;
import com.alvanex.Logger2;

public final class SpeedPopup extends TimedPopupWindow {
    public final Function1 onSpeedSelected;
    public final Lazy adapter;

    public SpeedPopup(FragmentActivity host, Function1 onSpeedSelected) {
        super(host);
        this.onSpeedSelected = onSpeedSelected;
        // The binding lives in a local lazy that is first read after setContentView below, and it
        // is not stored on the popup.
        Lazy bindingLazy = LazyKt.lazy(new PopupViewFactory(this, 0));
        this.adapter = LazyKt.lazy(new PopupViewFactory(this, 1));
        setContentView(LayoutInflater.from(host).inflate(R.layout.pop_vod_speed, null));
        SimpleListBinding binding = (SimpleListBinding) bindingLazy.getValue();
        binding.rootView.setOnTouchListener(new SpeedPopupTouchListener(this, 0));
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setOnTouchListener(new SpeedPopupTouchListener(this, 1));
        // A null item animator turns off change animations for the list.
        recyclerView.setItemAnimator(null);
        Resources resources;
        // Item spacing is 15 dp, converted to pixels with the host's resources.
        recyclerView.addItemDecoration(new GridSpacingDecoration((int) Logger2.dpToPx(resources = host.getResources(), "resources", 15, resources)));
        recyclerView.setAdapter(getAdapter());
    }

    public final SingleItemAdapter getAdapter() {
        return (SingleItemAdapter) this.adapter.getValue();
    }
}

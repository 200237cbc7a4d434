/*
 * Lazily supplies one of two objects for a speed popup: kind 0 binds the popup's existing content
 * view, and any other kind builds a single-type list adapter for VodSpeed rows.
 */
package com.prinolix.detail;

import com.adapter.SingleItemAdapter;
import com.velvinia.binding.SimpleListBinding;
import kotlin.jvm.functions.Function0;
import com.app.adapter.LayoutItemType;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSpeed;
import com.velvinia.callbacks.ItemSelectListener;

// Creates the speed popup's binding (kind 0) or its list adapter (other kinds).
public final class PopupViewFactory implements Function0 {
    public final int kind;
    public final SpeedPopup host;

    public PopupViewFactory(SpeedPopup host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // bind reads the host's current content view and inflates nothing, so the popup
                // must have set its content view before this factory is invoked.
                return SimpleListBinding.bind(this.host.getContentView());
            default: {
                SpeedPopup popup = this.host;
                // Each VodSpeed row uses item_vod_speed_popup. ItemClickBinder puts the row into
                // binding variable 4 and sends clicks to an ItemSelectListener tied to the popup.
                return new SingleItemAdapter(
                        new LayoutItemType(
                                VodSpeed.class, R.layout.item_vod_speed_popup,
                                new ItemClickBinder(
                                        new ItemSelectListener(
                                                popup, 11),
                                        4)
                        )
                );
            }
        }
    }
}

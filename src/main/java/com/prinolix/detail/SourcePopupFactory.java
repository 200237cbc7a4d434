/*
 * Supplies a play-sources popup's binding (kind 0) or, for any other kind, a single-type adapter
 * for source rows. The adapter's rows are bound by ItemBinder, which routes row clicks to an
 * ItemSelectListener for the popup and sets each item into binding variable 4.
 */
package com.prinolix.detail;

import com.adapter.SingleItemAdapter;
import com.velvinia.binding.ListContentBinding;
import com.app.adapter.LayoutItemType;
import com.velvinia.callbacks.ItemSelectListener;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodPlaySourcesItem;

import kotlin.jvm.functions.Function0;

public final class SourcePopupFactory implements Function0 {
    public final int classId;
    public final VodSourcePopup source;

    public SourcePopupFactory(VodSourcePopup vodSourcePopup, int i) {
        this.classId = i;
        this.source = vodSourcePopup;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Reads getContentView with no null check, so whatever it returns is passed
                // straight to bind.
                return ListContentBinding.bind(this.source.getContentView());
            default:
                VodSourcePopup vodSourcePopup = this.source;
                return new SingleItemAdapter(new LayoutItemType(VodPlaySourcesItem.class, R.layout.item_vod_source_popup, new ItemBinder(new ItemSelectListener(vodSourcePopup, 10), 4)));
        }
    }
}

/*
 * Supplies values for a LineDialog on demand: type 0 binds LineDialogBinding to the dialog's
 * content view, and any other type builds a new ItemTypeAdapter for LineItem rows using the
 * item_domain_line layout and a bind action wrapping an IndexedCallback on the dialog.
 */
package com.fenridex;

import android.view.View;

import com.actions.IndexedCallback;
import com.c.data.LineItem;
import com.databinding.LineDialogBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.itemadapter.ItemTypeAdapter;
import com.app.adapter.LayoutItemType;
import com.ncatD5943251103.t103045.R;

public final class LazyViewFactory implements Function0 {
    public final int type;
    public final LineDialog owner;

    public LazyViewFactory(LineDialog owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                View view = this.owner.contentView;
                // contentView must already be set, or checkNotNull throws before bind runs.
                Intrinsics.checkNotNull(view);
                return LineDialogBinding.bind(view);
            default:
                Class<LineItem> itemClass = LineItem.class;
                LineDialog dialog = this.owner;
                IndexedCallback callback = new IndexedCallback(dialog, 14);
                ItemBindAction bindAction = new ItemBindAction(callback, 4);
                LayoutItemType itemType = new LayoutItemType(itemClass, R.layout.item_domain_line, bindAction);
                return new ItemTypeAdapter(itemType);
        }
    }
}

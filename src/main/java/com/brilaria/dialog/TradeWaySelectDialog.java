/*
 * Slide-up picker of trade accounts. A SingleItemAdapter shows each TradeAccount with
 * item_trade_way_select, bound by TradeItemBinder. Tapping a row goes through
 * TradeAccountClickHandler to listener and then dismisses the dialog. same refills the adapter's
 * list and marks the accounts that match a given type.
 */
package com.brilaria.dialog;

import android.content.Context;
import android.content.res.Resources;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.SingleItemAdapter;
import com.dialog.SlideDialog;
import com.ui.binding.AdminListBinding;
import com.selrevel.RecyclerBindingAdapter;
import kotlin.Lazy;
import com.prinolix.select.GridSpacingDecoration;
import com.melsatia.ViewBinderFactory;
import com.helpers.ViewHelpers;
import com.ixtafen.ClickLambda;
import com.app.adapter.LayoutItemType;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.TradeAccount;
import kotlin.jvm.functions.Function1;
import com.utils.AndroidUtilsKt;

import java.util.List;

public final class TradeWaySelectDialog extends SlideDialog {

    public final Function1 listener;
    public final SingleItemAdapter adapter;

    public TradeWaySelectDialog(Context context, Function1 onWayCallback) {
        super(context, 6);
        this.listener = onWayCallback;
        // The lazy binding is read only in this constructor, after setContentView.
        Lazy lazy = AndroidUtilsKt.createSynchronizedLazy(new ViewBinderFactory(this, 4));
        TradeAccountClickHandler tradeAccountClickHandler = new TradeAccountClickHandler(this);
        // 4 is the data-binding variable id that each TradeAccount is stored under.
        TradeItemBinder tradeItemBinder = new TradeItemBinder(tradeAccountClickHandler, 4);
        this.adapter = new SingleItemAdapter(new LayoutItemType(TradeAccount.class, R.layout.item_trade_way_select, tradeItemBinder));
        setBackgroundDim(0.6f);
        setContentView(R.layout.dialog_way);
        AdminListBinding binding = (AdminListBinding) lazy.getValue();
        RecyclerBindingAdapter.setThrottledClick(binding.btnAdmin, 1000L, new ClickLambda(this, 4));
        RecyclerView recyclerView = binding.list;
        // With no item animator, the full refresh in same redraws rows without change animations.
        recyclerView.setItemAnimator(null);
        // 1 is vertical orientation, and false means the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        Resources resources = context.getResources();
        // The pixel value from dpToPx is truncated to int and used for both spacing arguments of
        // the decoration.
        int i = (int) ViewHelpers.dpToPx(resources, "resources", 5, resources);
        recyclerView.addItemDecoration(new GridSpacingDecoration(i, i));
        recyclerView.setAdapter(this.adapter);
    }

    /**
     * Lists accounts in the picker, marking those of the selected type (the account chosen
     * last); an empty type marks none.
     */
    public final void same(String type, List<TradeAccount> accounts) {
        // The list is cleared and refilled in place, so the adapter keeps the same list object.
        List items = this.adapter.items;
        items.clear();
        for (TradeAccount account : accounts) {
            // Every account's flag is rewritten, which clears earlier marks. For type "card", an
            // account whose type is "card" is selected and all others are not. A null account type
            // compares unequal.
            account.setSelected(type.length() > 0 && type.equals(account.getType()));
            items.add(account);
        }
        // One full refresh runs after the loop instead of one notification per item.
        this.adapter.notifyDataSetChanged();
    }
}

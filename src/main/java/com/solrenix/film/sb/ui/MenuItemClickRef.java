package com.solrenix.film.sb.ui;

import com.b.rv.itemtype.ItemHolder;
import com.solrenix.film.sb.data.UserMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** UserActivity::onMenuItem, the menu rows' tap handler: a row with a link opens it. */
public final class MenuItemClickRef extends FunctionReferenceImpl implements Function2<ItemHolder, UserMenuItem, Unit> {
    public MenuItemClickRef(UserActivity receiver) {
        super(2, receiver, UserActivity.class, "onMenuItem",
                "onMenuItem(Lcom/b/rv/itemtype/ItemHolder;Lcom/solrenix/film/sb/data/UserMenuItem;)V", 0);
    }

    @Override
    public Unit invoke(ItemHolder holder, UserMenuItem item) {
        ((UserActivity) this.receiver).onMenuItem(holder, item);
        return Unit.INSTANCE;
    }
}

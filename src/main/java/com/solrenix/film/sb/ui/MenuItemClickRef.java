/*
 * A hand-built Kotlin function reference to UserActivity.onMenuItem, usable wherever a (holder,
 * item) callback is taken.
 */
package com.solrenix.film.sb.ui;

import com.b.rv.itemtype.ItemHolder;
import com.solrenix.film.sb.data.UserMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** UserActivity::onMenuItem, the menu rows' tap handler: a row with a link opens it. */
public final class MenuItemClickRef extends FunctionReferenceImpl implements Function2 {
    public MenuItemClickRef(UserActivity receiver) {
        super(2, receiver, UserActivity.class, "onMenuItem",
                "onMenuItem(Lcom/b/rv/itemtype/ItemHolder;Lcom/solrenix/film/sb/data/UserMenuItem;)V", 0);
    }

    @Override
    public Object invoke(Object holder, Object item) {
        ((UserActivity) this.receiver).onMenuItem((ItemHolder) holder, (UserMenuItem) item);
        return Unit.INSTANCE;
    }
}

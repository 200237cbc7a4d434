/*
 * Wraps a MineFragment as a two-argument function reference named onMenuItem, so callers holding
 * an ItemHolder and a UserMenuItem can pass both through Function2. The typed invoke checks that
 * both are non-null and then drops the holder. It passes only the menu item to
 * MineFragment.onMenuItemClick, with the receiver cast to MineFragment.
 */
package com.user.account.ui;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.user.data.UserMenuItem;

public final class OnMenuItemFunction extends FunctionReferenceImpl implements Function2 {
    public OnMenuItemFunction(Object receiver) {
        super(2, receiver, MineFragment.class, "onMenuItem",
                "onMenuItem(Lcom/b/rv/itemtype/ItemHolder;Lcom/solrenix/film/user/data/UserMenuItem;)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((ItemHolder)p1, (UserMenuItem)p2);
        return Unit.INSTANCE;
    }

    public final void invoke(ItemHolder p1, UserMenuItem p2) {
        Intrinsics.checkNotNullParameter(p1, "p0");
        Intrinsics.checkNotNullParameter(p2, "p1");
        MineFragment.onMenuItemClick(
                (MineFragment) receiver,
                p2);
    }
}

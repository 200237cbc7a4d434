/*
 * Adapts MineFragment's menu-item handler to a two-argument Kotlin function bound to the fragment
 * passed in. Each invocation casts its arguments, checks both for null and forwards the menu item
 * to onMenuItemClick, returning Unit.
 */
package com.user.account.ui;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.solrenix.film.user.data.UserMenuItem;

public final class UserMenuItemHandler extends FunctionReference implements Function2 {
    public UserMenuItemHandler(Object obj) {
        super(2, obj, MineFragment.class, "onMenuItem", "onMenuItem(Lcom/b/rv/itemtype/ItemHolder;Lcom/solrenix/film/user/data/UserMenuItem;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((ItemHolder) obj, (UserMenuItem) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(ItemHolder itemHolder, UserMenuItem userMenuItem) {
        Intrinsics.checkNotNullParameter(itemHolder, "p0");
        Intrinsics.checkNotNullParameter(userMenuItem, "p1");
        // receiver is the object given to the constructor, cast back to the fragment here.
        MineFragment.onMenuItemClick((MineFragment) this.receiver, userMenuItem);
    }
}

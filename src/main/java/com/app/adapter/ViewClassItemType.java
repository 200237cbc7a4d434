/*
 * Builds list items from a View class: matches accepts non-null instances of the item class,
 * createHolder constructs the view reflectively with the parent's Context, and bind passes the
 * holder and item to the binder.
 */
package com.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import com.b.rv.itemtype.ItemHolder;

import kotlin.jvm.functions.Function2;

import java.lang.reflect.Constructor;

public final class ViewClassItemType implements ItemType {
    public final Class itemClass;

    public final Class viewClass;

    public final Function2 binder;

    public ViewClassItemType(Class itemClass, Class viewClass, Function2 binder) {
        this.itemClass = itemClass;
        this.viewClass = viewClass;
        this.binder = binder;
    }

    @Override
    public boolean matches(Object obj) {
        Intrinsics.checkNotNullParameter((Object) obj, "item");
        return this.itemClass.isInstance(obj);
    }

    @Override
    public void bind(ItemHolder itemHolder, Object obj) {
        Intrinsics.checkNotNullParameter((Object) itemHolder, "holder");
        ((Function2) this.binder).invoke(itemHolder, obj);
    }

    @Override
    public ItemHolder createHolder(ViewGroup viewGroup) {
        try {
            Intrinsics.checkNotNullParameter((Object) viewGroup, "parent");

            // getConstructor finds only a public constructor taking just a Context; without one it
            // throws NoSuchMethodException, and failures inside the constructor arrive wrapped in
            // InvocationTargetException.
            Constructor constructor = this.viewClass.getConstructor(Context.class);
            Object[] viewContext = new Object[]{viewGroup.getContext()};
            return new com.b.rv.itemtype.ViewHolder((View) constructor.newInstance(viewContext));
        } catch (Throwable e) {
            // sneakyThrow never returns, so the throw only tells the compiler this path ends; the
            // caught exception, checked or not, propagates unwrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the reflective call's exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and the throwable leaves as it is.
        throw (T) thrown;
    }
}

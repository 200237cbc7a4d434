/*
 * ViewPager2 adapter whose pages match an array one to one. The page count is the array length,
 * and each page's fragment comes from a two-argument factory given the item and its position.
 * Fragments live in the given LineCheckFragment's child FragmentManager and follow its lifecycle.
 */
package com.quarevex.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.functions.Function2;
import androidx.lifecycle.Lifecycle;
import com.fenvelin.LineCheckFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ItemFragmentAdapter
extends FragmentStateAdapter {
    public final Object[] items;
    public final Function2 itemFactory;

    public ItemFragmentAdapter(LineCheckFragment lineCheckFragment, Object[] objectArray, Function2 function2) {
        // Static helpers run inside the super() call, which must come first, so the items null
        // check fires before the adapter is built.
        super(ItemFragmentAdapter.childFragmentManagerOf(lineCheckFragment, objectArray), ItemFragmentAdapter.lifecycleOf(lineCheckFragment));
        this.items = objectArray;
        this.itemFactory = function2;
    }

    private static FragmentManager childFragmentManagerOf(LineCheckFragment lineCheckFragment, Object[] objectArray) {
        Intrinsics.checkNotNullParameter(objectArray, "items");
        FragmentManager fragmentManager = lineCheckFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragment.childFragmentManager");
        return fragmentManager;
    }

    private static Lifecycle lifecycleOf(LineCheckFragment lineCheckFragment) {
        Lifecycle lifecycle = lineCheckFragment.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "fragment.lifecycle");
        return lifecycle;
    }

    @Override
    public final Fragment createFragment(int n) {
        // The position must lie within the array; the factory's result is cast to Fragment and
        // throws if it is anything else.
        return (Fragment)this.itemFactory.invoke(this.items[n], n);
    }

    @Override
    public final int getItemCount() {
        return this.items.length;
    }
}

/*
 * Holds one fragment position for MainActivity: the activity's support FragmentManager, a slot
 * index and a fragment reference that starts null, plus a static map shared by all slots.
 */
package com.quarevex.pager;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.main.ui.MainActivity;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashMap;

public final class FragmentSlot {
    /**
     * Raw and static, so one map serves every slot in the process; LinkedHashMap keeps insertion
     * order.
     */
    public static final LinkedHashMap registry = new LinkedHashMap<>();
    public Fragment fragment;
    public final FragmentManager fragmentManager;
    public final int index;

    public FragmentSlot(MainActivity mainActivity, int n) {
        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "activity.supportFragmentManager");
        this.fragmentManager = fragmentManager;
        this.index = n;
    }
}

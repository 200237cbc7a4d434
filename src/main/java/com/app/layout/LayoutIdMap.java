/*
 * Static lookup from data-binding layout keys such as layout/item_group_0 to their layout resource
 * ids, filled once at class initialization.
 */
package com.app.layout;

import com.solrenix.film.main.R;

import java.util.HashMap;

public abstract class LayoutIdMap {

    public static final HashMap layoutIds;

    static {
        HashMap hashMap = new HashMap(2);
        layoutIds = hashMap;
        hashMap.put("layout/item_feedback_0", R.layout.item_feedback);
        layoutIds.put("layout/item_group_0", R.layout.item_group);
    }
}

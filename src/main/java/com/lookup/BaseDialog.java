/*
 * A static lookup table from data-binding root tags to the user module's layout resource ids,
 * filled once when the class loads.
 */
package com.lookup;

import com.solrenix.film.user.R;

import java.util.HashMap;

/**
 * Root tags ("layout/<name>_0") of the user module's bound layouts, mapped to their layout ids.
 */
public abstract class BaseDialog {

    /**
     * This is a raw HashMap, so lookups return Object and callers must cast to Integer; absent
     * tags give null.
     */
    public static final HashMap layoutIds = new HashMap(6);

    static {
        layoutIds.put("layout/item_app_0", R.layout.item_app);
        layoutIds.put("layout/item_avatar_0", R.layout.item_avatar);
        layoutIds.put("layout/item_msg_interactive_0", R.layout.item_msg_interactive);
        layoutIds.put("layout/item_msg_system_0", R.layout.item_msg_system);
        layoutIds.put("layout/item_user_menu_0", R.layout.item_user_menu);
        layoutIds.put("layout/item_user_menu_hor_0", R.layout.item_user_menu_hor);
    }
}

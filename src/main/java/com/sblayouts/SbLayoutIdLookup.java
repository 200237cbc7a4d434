/*
 * A static table that maps each tag string to an R.layout id and is filled once, when the class is
 * first initialised; the class is abstract, so only its static map is used.
 */
package com.sblayouts;

import com.solrenix.film.sb.R;

import java.util.HashMap;

/**
 * Root tags ("layout/<name>_0") of the sb module's bound layouts, mapped to their layout ids.
 */
public abstract class SbLayoutIdLookup {

    /**
     * Raw HashMap of String keys to autoboxed Integer ids; a tag that is not listed gives null
     * from get. Capacity 16 with the default 0.75 load factor resizes once while the sixteen
     * entries go in.
     */
    public static final HashMap layoutIds = new HashMap(16);

    static {
        // Keys must match exactly, including the _0 suffix.
        layoutIds.put("layout/item_game_0", R.layout.item_game);
        layoutIds.put("layout/item_game_cate_0", R.layout.item_game_cate);
        layoutIds.put("layout/item_game_logs_0", R.layout.item_game_logs);
        layoutIds.put("layout/item_game_section_0", R.layout.item_game_section);
        layoutIds.put("layout/item_game_user_menu_0", R.layout.item_game_user_menu);
        layoutIds.put("layout/item_income_logs_0", R.layout.item_income_logs);
        layoutIds.put("layout/item_kefu_0", R.layout.item_kefu);
        layoutIds.put("layout/item_pay_goods_0", R.layout.item_pay_goods);
        layoutIds.put("layout/item_pay_logs_0", R.layout.item_pay_logs);
        layoutIds.put("layout/item_pay_type_0", R.layout.item_pay_type);
        layoutIds.put("layout/item_trade_account_img_0", R.layout.item_trade_account_img);
        layoutIds.put("layout/item_trade_logs_0", R.layout.item_trade_logs);
        layoutIds.put("layout/item_trade_status_section_0", R.layout.item_trade_status_section);
        layoutIds.put("layout/item_trade_voucher_0", R.layout.item_trade_voucher);
        layoutIds.put("layout/item_trade_way_0", R.layout.item_trade_way);
        layoutIds.put("layout/item_trade_way_select_0", R.layout.item_trade_way_select);
    }
}

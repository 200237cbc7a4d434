/*
 * Static two-entry map pairing R.layout.item_domain_doh and item_domain_line with their
 * "layout/..._0" keys, filled once at class load through Logger2.addAliases.
 */
package com.lanlarix;

import com.ncatD5943251103.t103045.R;
import com.alvanex.Logger2;

import java.util.HashMap;

public abstract class LayoutAliases {
    public static final HashMap layoutMap;
    static {
        HashMap hashMap = new HashMap(2);
        layoutMap = hashMap;
        Logger2.addAliases(R.layout.item_domain_doh, hashMap, "layout/item_domain_doh_0", R.layout.item_domain_line, "layout/item_domain_line_0");
    }
}

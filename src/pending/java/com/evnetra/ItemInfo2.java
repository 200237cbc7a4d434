/*
 * Getter-only item description: count, icon, title, badge and an int order.
 */
package com.evnetra;

import com.item.ItemBadge;
import com.item.ItemIcon;
import com.item.ItemTitle;

public interface ItemInfo2 {
    int getCount();

    ItemIcon getIcon();

    ItemTitle getTitle();

    ItemBadge getBadge();

    int getOrder();
}

/*
 * Binds one list row: with a click callback it sets the row's click listener to an
 * ItemClickListener built with code 8, then sets the item as binding variable itemId; rows without
 * a data binding skip this.
 */
package com.prinolix.detail

import com.b.rv.itemtype.ItemHolder
import com.databind.DataBinderHolder
import com.brilaria.dialog.ItemClickListener
import kotlin.jvm.internal.Lambda

class CommentaryItemBinder(
    private val onClick: Function2<ItemHolder, Any?, Unit>?,
    private val itemId: Int,
) : Lambda<Unit>(2), Function2<ItemHolder, Any?, Unit> {
    override fun invoke(holder: ItemHolder, item: Any?) {
        onClick?.let { callback ->
            holder.itemView.setOnClickListener(ItemClickListener(callback, holder, item, 8))
        }
        val binder = DataBinderHolder.getBinding(holder.itemView) ?: return
        binder.setVariable(itemId, item)
    }
}

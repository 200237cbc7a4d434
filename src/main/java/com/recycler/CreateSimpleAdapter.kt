/*
 * Builds a SingleItemAdapter from one LayoutItemType over Any; its bind step sets the row
 * binding's variable and a click listener.
 */
package com.recycler

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.adapter.SingleItemAdapter
import com.app.adapter.LayoutItemType
import com.b.rv.itemtype.ItemHolder

/**
 * A one-type list of [layoutId] rows: each row's data binding gets its item (variable 4, the item
 * variable of these layouts), and a tap on a row calls [onItemClick] with its holder and item.
 */
fun <T> createSimpleAdapter(layoutId: Int, onItemClick: (ItemHolder, T) -> Unit): SingleItemAdapter =
    SingleItemAdapter(LayoutItemType(Any::class.java, layoutId) { holder: ItemHolder, item: Any? ->
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        // The listener is replaced on every bind, so a recycled row reports its current item; a
        // row without a data binding still gets the click.
        holder.itemView.setOnClickListener {
            @Suppress("UNCHECKED_CAST")
            onItemClick(holder, item as T)
        }
    })

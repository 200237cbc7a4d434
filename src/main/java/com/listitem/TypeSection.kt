package com.listitem

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.adapter.ItemType
import com.app.adapter.LayoutItemType
import com.b.rv.itemtype.ItemHolder

/** A list row of [layoutId] for items of class T, bound to the layout's data variable 4. */
inline fun <reified T> typeSection(layoutId: Int): ItemType =
    LayoutItemType(T::class.java, layoutId) { holder: ItemHolder, item: Any? ->
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
    }

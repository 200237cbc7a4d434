/*
 * Wraps itemViewBind as a two-argument function so a list item type can bind each holder to its
 * item.
 */
package com.solrenix.film.video.ui.article

import com.b.rv.itemtype.ViewHolder
import com.app.adapter.ViewBindingAdapter.itemViewBind

class ItemViewBinder : (ViewHolder<*>, Any?) -> Unit {
    override fun invoke(p1: ViewHolder<*>, p2: Any?) {
        itemViewBind(p1, p2)
    }
}

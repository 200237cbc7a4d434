package com.itembind

import androidx.recyclerview.widget.RecyclerView
import com.app.adapter.ItemCallback

/** Hands [item] to the row view of [holder]; a row that is no ItemCallback shows nothing of it. */
fun itemViewBind(holder: RecyclerView.ViewHolder, item: Any?) {
    if (item != null) {
        (holder.itemView as? ItemCallback)?.onItemChanged(item)
    }
}

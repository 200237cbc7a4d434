package com.cinema

import androidx.recyclerview.widget.RecyclerView
import com.adapter.SingleItemAdapter
import com.click.setOnSingleClick
import com.app.adapter.LayoutItemType
import com.prinolix.detail.BottomPopup
import com.prinolix.select.GridSpacingDecoration
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaPlayUrlItem
import com.solrenix.film.video.ui.live.CinemaActivity
import com.units.dp
import com.velvinia.binding.SourceListBinding

/**
 * The cinema room's play sources as a bottom sheet (portrait player). A picked source that is not
 * the current one is marked selected and the screen switches to it.
 */
class SourceDialog(val activity: CinemaActivity) : BottomPopup(activity) {

    private val adapter = SingleItemAdapter(
        LayoutItemType(CinemaPlayUrlItem::class.java, R.layout.item_cinema_source_dialog,
            SourceItemBinder({ _: Any?, item: Any? -> pick(item as CinemaPlayUrlItem) }, 4))
    )

    val binding: SourceListBinding

    init {
        setContentView(R.layout.dialog_cinema_source)
        binding = SourceListBinding.bind(contentView!!)
        setOnSingleClick(binding.closeButton, 1000L) { dismiss() }
        val list: RecyclerView = binding.list
        list.itemAnimator = null
        list.addItemDecoration(GridSpacingDecoration(dp(activity.resources, 15).toInt()))
        list.adapter = adapter
    }

    fun adapter(): SingleItemAdapter = adapter

    private fun pick(item: CinemaPlayUrlItem) {
        if (selectSource(adapter, item)) {
            dismiss()
            activity.changeSource(item)
        }
    }
}

/**
 * Marks [item] selected in [adapter] (sources are matched by name) and clears the old selection;
 * false when it was already the selected one.
 */
@Suppress("UNCHECKED_CAST")
internal fun selectSource(adapter: SingleItemAdapter, item: CinemaPlayUrlItem): Boolean {
    if (item.selected) return false
    val items = adapter.items as MutableList<Any?>
    items.forEachIndexed { index, value ->
        val source = value as CinemaPlayUrlItem
        if (source.name == item.name) {
            items[index] = source.copy(selected = true)
            adapter.notifyItemChanged(index)
        } else if (source.selected) {
            items[index] = source.copy(selected = false)
            adapter.notifyItemChanged(index)
        }
    }
    return true
}
